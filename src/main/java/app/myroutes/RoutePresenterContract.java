/*
 * Adds no members to BundleConsumer; RoutePresenterFactory's KClass result is bounded by it.
 */
package app.myroutes;

import app.mvp.BundleConsumer;

public interface RoutePresenterContract extends BundleConsumer {
}
