/*
 * RxJava mapping step that converts a stored RouteWithDetails into a route through the engine's
 * routeImporter, the local-data counterpart of the step that maps RouteDTO.
 */
package app.repository;

import app.data.dlo.RouteWithDetails;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class LandmarkResultMapper<T, R> implements Function {
    public final RecordingTrackEngine trackEngine;

    public LandmarkResultMapper(RecordingTrackEngine trackEngine) {
        this.trackEngine = trackEngine;
    }

    @Override
    public Object apply(Object obj) {
        RouteWithDetails it = (RouteWithDetails) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return this.trackEngine.routeImporter.dloToRoute(it);
    }
}
