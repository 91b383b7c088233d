/*
 * Marker screen type for the terms page, adding nothing to BundleConsumer.
 */
package app.legal.privacy;

import app.mvp.BundleConsumer;

public interface TermsAndConditionsScreen extends BundleConsumer {
}
