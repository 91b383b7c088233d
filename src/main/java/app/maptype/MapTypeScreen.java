/*
 * Marker type for the map type presenter that adds nothing to BundleConsumer.
 */
package app.maptype;

import app.mvp.BundleConsumer;

public interface MapTypeScreen extends BundleConsumer {
}
