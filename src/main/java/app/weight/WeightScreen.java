/*
 * Marker screen type for the weight page, adding nothing to BundleConsumer.
 */
package app.weight;

import app.mvp.BundleConsumer;

public interface WeightScreen extends BundleConsumer {
}
