package app.route.editor;

import app.model2.Route;

/**
 * Stores each emitted route as the presenter's active track on the error path.
 */
public final class FallbackStateObserver<T> implements o4.a.w.d {
    public final FallbackRouteSource owner;

    public FallbackStateObserver(FallbackRouteSource fallbackRouteSource) {
        this.owner = fallbackRouteSource;
    }

    @Override
    public void i(Object obj) {
        this.owner.presenter.activeTrack = (Route) obj;
    }
}
