/*
 * Marker type for the route detail presenter, adding nothing to BundleConsumer.
 */
package app.landmarks.view.routedetail;

import app.mvp.BundleConsumer;

public interface RouteDetailView extends BundleConsumer {
}
