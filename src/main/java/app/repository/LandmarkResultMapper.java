package app.repository;

import app.data.dlo.RouteWithDetails;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns a RouteWithDetails into a location model with the engine's locationMapper.
 */
public final class LandmarkResultMapper<T, R> implements o4.a.w.e_2 {
    public final TrackEngineRef trackEngine;

    public LandmarkResultMapper(TrackEngineRef trackEngine) {
        this.trackEngine = trackEngine;
    }

    @Override
    public Object a(Object obj) {
        RouteWithDetails it = (RouteWithDetails) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.trackEngine.engine.locationMapper.fromRecord(it);
    }
}
