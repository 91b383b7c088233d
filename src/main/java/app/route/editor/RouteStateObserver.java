/*
 * Writes each route reaching it from RouteLoadSource's chain into the presenter's activeTrack,
 * replacing the earlier value.
 */
package app.route.editor;

import app.model2.Route;
import io.reactivex.functions.Consumer;

public final class RouteStateObserver<T> implements Consumer {
    public final RouteLoadSource owner;

    public RouteStateObserver(RouteLoadSource routeLoadSource) {
        this.owner = routeLoadSource;
    }

    @Override
    public void accept(Object obj) {
        this.owner.presenter.activeTrack = (Route) obj;
    }
}
