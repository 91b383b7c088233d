/*
 * Marker screen type for the privacy page, adding nothing to BundleConsumer.
 */
package app.legal.privacy;

import app.mvp.BundleConsumer;

public interface PrivacyPolicyScreen extends BundleConsumer {
}
