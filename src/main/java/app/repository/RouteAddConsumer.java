/*
 * Consumes the Boolean result of adding a TrackPoint and publishes the recorder's running figures
 * to the engine's processors. Distance and elevation totals are shifted by the engine's initial
 * values, so a recording carries on from earlier totals. The point itself goes to pointProcessor
 * only when the result is true.
 */
package app.repository;

import app.model2.TrackPoint;
import app.recording2.TrackRecorder;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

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
        // Set first, whatever the Boolean says.
        this.engine.lastPoint = this.trackPoint;
        TrackRecorder trackStats = engine.trackRecorder;
        // Distance is cast to int before the offset is added. A recorded 1234.7 plus an initial
        // 500 gives 1734.
        engine.distanceProcessor.onNext((int) trackStats.distance + engine.initialDistance);
        engine.speedProcessor.onNext(this.trackPoint.speed);
        engine.altitudeProcessor.onNext((int) this.trackPoint.altitude);
        // Up and down totals are truncated the same way before their initial offsets are added.
        engine.elevationUpProcessor.onNext((int) trackStats.altitudeStats.upTotal + engine.initialElevationGain);
        engine.elevationDownProcessor.onNext((int) trackStats.altitudeStats.downTotal + engine.initialElevationLoss);
        // A null result throws here, before pointProcessor can be reached.
        Intrinsics.checkNotNullExpressionValue(bool, "added");
        // Only points that were actually added are published to pointProcessor.
        if (bool.booleanValue()) {
            engine.pointProcessor.onNext(this.trackPoint);
        }
    }
}
