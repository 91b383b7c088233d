package app.route.editor;

import app.model2.Route;

/**
 * Stores each emitted route as the presenter's active track.
 */
public final class RouteStateObserver<T> implements o4.a.w.d {
    public final RouteLoadSource owner;

    public RouteStateObserver(RouteLoadSource routeLoadSource) {
        this.owner = routeLoadSource;
    }

    @Override
    public void i(Object obj) {
        this.owner.presenter.activeTrack = (Route) obj;
    }
}
