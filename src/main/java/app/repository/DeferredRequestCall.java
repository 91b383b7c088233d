/*
 * Wraps one track-point addition as a Callable, so the work can run later: when called, it hands
 * the stored request and the engine's last point to the engine's track recorder.
 */
package app.repository;

import app.model2.TrackPoint;
import java.util.concurrent.Callable;

public final class DeferredRequestCall<V> implements Callable {
    public final RecordingTrackEngine trackEngine;
    public final TrackPoint request;

    public DeferredRequestCall(RecordingTrackEngine trackEngine, TrackPoint request) {
        this.trackEngine = trackEngine;
        this.request = request;
    }

    @Override
    public Object call() {
        RecordingTrackEngine trackEngine = this.trackEngine;
        // lastPoint is read when call runs, not when the object is built, so the recorder gets
        // whatever point the engine holds at that moment.
        return trackEngine.trackRecorder.addPoint(this.request, trackEngine.lastPoint);
    }
}
