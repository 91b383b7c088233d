/*
 * Marker screen type for the POI feature, adding nothing beyond BundleConsumer.
 */
package app.almevel;

import app.mvp.BundleConsumer;

public interface PoiScreen extends BundleConsumer {
}
