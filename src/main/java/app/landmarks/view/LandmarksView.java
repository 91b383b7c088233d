/*
 * Marker type for the presenter, adding nothing beyond BundleConsumer.
 */
package app.landmarks.view;

import app.mvp.BundleConsumer;

public interface LandmarksView extends BundleConsumer {
}
