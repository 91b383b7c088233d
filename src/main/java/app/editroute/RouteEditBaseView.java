/*
 * Marker interface that adds nothing to BundleConsumer and serves as the view factory's type
 * bound.
 */
package app.editroute;

import app.mvp.BundleConsumer;

public interface RouteEditBaseView extends BundleConsumer {
}
