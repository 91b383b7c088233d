package app.repository;

import app.model2.Route;

/**
 * Stores each emitted Route as the engine's followedRoute, replacing the previous one.
 */
public final class ResultCapture<T> implements o4.a.w.d {
    public final TrackEngineRef trackEngine;

    public ResultCapture(TrackEngineRef trackEngine) {
        this.trackEngine = trackEngine;
    }

    @Override
    public void i(Object value) {
        Route route = (Route) value;
        this.trackEngine.engine.followedRoute = route;
    }
}
