/*
 * Marker type for the gallery presenter that adds nothing to BundleConsumer.
 */
package app.gallery;

import app.mvp.BundleConsumer;

public interface GalleryScreen extends BundleConsumer {
}
