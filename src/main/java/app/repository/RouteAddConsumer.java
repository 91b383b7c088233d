package app.repository;

import app.model2.TrackPoint;
import app.repository.recording.TrackStats;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs after each point is handled. The point becomes lastPoint and every gauge refreshes, whether
 * or not it was added.
 */
public final class RouteAddConsumer<T> implements Consumer {
    public final RecordingTrackEngine engine;
    public final TrackPoint trackPoint;

    public RouteAddConsumer(RecordingTrackEngine engine, TrackPoint trackPoint) {
        this.engine = engine;
        this.trackPoint = trackPoint;
    }

    @Override
    public void accept(Object obj) {
        Boolean bool = (Boolean) obj;
        this.engine.lastPoint = this.trackPoint;
        TrackStats trackStats = engine.trackStats;
        // Totals add the engine's offsets and are truncated to int. For example, distance 1234.9
        // with offset 100 gives 1334.
        engine.distanceData.update((int) trackStats.distance + engine.distanceOffset);
        engine.speedData.update(this.trackPoint.speed);
        engine.altitudeData.update((int) this.trackPoint.altitude);
        engine.ascentData.update((int) trackStats.elevation.ascent + engine.ascentOffset);
        engine.descentData.update((int) trackStats.elevation.descent + engine.descentOffset);
        // A null result throws here, before pointAddedData can be reached.
        Intrinsics.checkNotNullExpressionValue(bool, "added");
        // Only points that were actually added are published to pointAddedData.
        if (bool.booleanValue()) {
            engine.pointAddedData.update(this.trackPoint);
        }
    }
}
