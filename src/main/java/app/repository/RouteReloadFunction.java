/*
 * Receives the Long emitted by a route upsert and starts a stretch on the engine's track recorder
 * for that value and the given point. It returns the upsert of that stretch into the engine's
 * route database source.
 */
package app.repository;

import app.model2.TrackPoint;
import io.reactivex.functions.Function;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class RouteReloadFunction<T, R> implements Function {
    public final RecordingTrackEngine engine;
    public final TrackPoint trackPoint;

    public RouteReloadFunction(RecordingTrackEngine engine, TrackPoint trackPoint) {
        this.engine = engine;
        this.trackPoint = trackPoint;
    }

    @Override
    public Object apply(Object obj) throws IOException {
        Long l = (Long) obj;
        Intrinsics.checkNotNullParameter(l, "it");
        return engine.routeDDBBDataSource.upsertStretch(engine.trackRecorder.startStretch(l, trackPoint));
    }
}
