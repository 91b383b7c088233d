/*
 * Adds no members to BundleConsumer; Factory names RoutesMapPresenter as its implementation class.
 */
package app.routes.map;

import app.mvp.BundleConsumer;

public interface Listener extends BundleConsumer {
}
