/*
 * Marker type for the options screen, adding nothing to BundleConsumer.
 */
package app.federation.detail2;

import app.mvp.BundleConsumer;

public interface OptionsScreen extends BundleConsumer {
}
