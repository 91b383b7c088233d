/*
 * RxJava consumer that stores each emitted Route as the engine's followedRoute; every emission
 * overwrites the previous one, so the last Route seen is the one kept.
 */
package app.repository;

import app.model2.Route;

import io.reactivex.functions.Consumer;

public final class ResultCapture<T> implements Consumer {
    public final RecordingTrackEngine trackEngine;

    public ResultCapture(RecordingTrackEngine trackEngine) {
        this.trackEngine = trackEngine;
    }

    @Override
    public void accept(Object value) {
        Route route = (Route) value;
        this.trackEngine.followedRoute = route;
    }
}
