/*
 * Router type that UnendedRouteCloseAction receives and calls close on.
 */
package app.route.unended;

import app.mvp.Presenter;

public interface UnendedRouteRouter extends Presenter {
}
