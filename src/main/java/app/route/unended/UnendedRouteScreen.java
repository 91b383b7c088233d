/*
 * Marker screen type for the unended-route page, adding nothing to BundleConsumer.
 */
package app.route.unended;

import app.mvp.BundleConsumer;

public interface UnendedRouteScreen extends BundleConsumer {
}
