/*
 * Resumes recording on a stored route. It fills the engine's initial totals from the stored data,
 * marks the route current and STARTED, and reads the last stored point. It then replays the
 * stretch's point file into the TrackRecorder and reopens that file for appending. Finally it
 * restarts the engine's stats, point subscription and background task, starts a detached lookup of
 * the route by key, and returns the RouteEntity it received.
 */
package app.repository;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;
import app.data.dlo.StretchRecord;
import app.model2.TrackPoint;
import app.recording2.TrackRecorder;
import app.model.RecorderState;
import app.tracking.PoiItem;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class SessionStarter<T, R> implements Function {
    public final RecordingTrackEngine session;
    public final StretchRecord request;

    public SessionStarter(RecordingTrackEngine recordingTrackEngine, StretchRecord stretchRecord) {
        this.session = recordingTrackEngine;
        this.request = stretchRecord;
    }

    /**
     * An IOException from the header read, the last-point read or the reopen propagates to the Rx
     * chain. By then STARTED has already been emitted.
     */
    @Override
    public Object apply(Object value) throws IOException {
        RouteWithDetails it = (RouteWithDetails) value;
        Intrinsics.checkNotNullParameter(it, "it");
        // Duration and distance come from the stretches and paused time from the POIs. Elevation
        // gain and loss are sumStretchByFlag(true) and sumStretchByFlag(false).
        this.session.initialDuration = it.sumStretchDuration();
        this.session.initialDistance = it.sumStretchDistance();
        this.session.initialPaused = it.sumPoiDuration();
        this.session.initialElevationGain = it.sumStretchByFlag(true);
        this.session.initialElevationLoss = it.sumStretchByFlag(false);
        RouteEntity route = it.route;
        RecordingTrackEngine engine = this.session;
        StretchRecord stretch = this.request;
        RecorderState started = RecorderState.STARTED;
        // currentRoute and pending are set before STARTED is emitted, so anything reading them on
        // that signal sees the resumed route.
        engine.currentRoute = route;
        engine.pending = false;
        engine.stateProcessor.onNext(started);
        File file = stretch.points;
        Intrinsics.checkNotNullParameter(file, "file");
        // Only checks that the 4-byte header is there and discards the value; a shorter file
        // throws EOFException after currentRoute and pending are already set.
        try (FileInputStream stream = new FileInputStream(file)) {
            new DataInputStream(stream).readInt();
        }
        // index of the last 44-byte record after the 4-byte header
        long lastIndex = (file.length() - 4) / 44 - 1L;
        // For example, a 136-byte file holds (136 - 4) / 44 = 3 records, so lastIndex is 2, and a
        // header-only file gives -1. The reader gets this index and its first next() becomes
        // engine.lastPoint. The finally block closes it even when next() throws.
        PoiItem lastReader = new PoiItem(file, (int) lastIndex, 0, 0, 12);
        try {
            engine.lastPoint = lastReader.next();
        } finally {
            lastReader.close();
        }
        TrackRecorder writer = engine.trackRecorder;
        // The recorder's state, start seconds, stats, distance, streams and current stretch all
        // change while its monitor is held.
        synchronized (writer) {
            Intrinsics.checkNotNullParameter(stretch, "str");
            // The state stays IDLE during the replay, and also afterwards when an IOException is
            // rethrown; only a completed replay reaches STARTED.
            writer.state = RecorderState.IDLE;
            long time = stretch.startTime.getTime();
            long millisPerSecond = 1000;
            // Integer division keeps whole seconds: 1,234,567,890,999 ms gives 1,234,567,890 for
            // both fields.
            writer.startSeconds = (int) (time / millisPerSecond);
            writer.firstPointSeconds = (int) (stretch.startTime.getTime() / millisPerSecond);
            File trackFile = stretch.points;
            try {
                PoiItem reader = new PoiItem(trackFile, 0, 0, 0, 14);
                TrackPoint point = null;
                // Replays every stored point into the path and altitude stats; with no records
                // point stays null and distance is 0.
                while (reader.hasNext()) {
                    point = (TrackPoint) ((Iterator) reader).next();
                    writer.speedStats.update(point.latitude, point.longitude);
                    writer.altitudeStats.update(point.altitude);
                }
                writer.distance = point != null ? point.elapsedDistance : 0.0F;
                // Append mode keeps the existing records, and new points are written after them.
                writer.fileStream = new FileOutputStream(trackFile, true);
                writer.dataStream = new DataOutputStream(writer.fileStream);
            } catch (IOException e) {
                // Each stream is closed in its own try so a failure on one still closes the other;
                // then the IOException is rethrown and the track file is kept.
                try {
                    DataOutputStream dataStream = writer.dataStream;
                    if (dataStream != null) {
                        dataStream.close();
                    }
                    writer.dataStream = null;
                } catch (Exception ignored) {}
                try {
                    FileOutputStream fileStream = writer.fileStream;
                    if (fileStream != null) {
                        fileStream.close();
                    }
                    writer.fileStream = null;
                } catch (Exception ignored) {}
                writer.speedStats.sha1.reset();
                throw e;
            }
            // Reached only after the replay and reopen succeed: the recorder becomes STARTED, its
            // listener is told, and the stretch becomes current.
            writer.state = started;
            writer.stateListener.invoke(started);
            writer.currentStretch = stretch;
        }
        engine.refreshStats();
        engine.subscribeToPoints();
        engine.backgroundTask.onStart();
        String sessionId = route.key;
        // A null key skips the lookup. Otherwise the local getRouteByKey result is mapped with
        // LandmarkResultMapper. Only when that is empty is the remote getRouteDetail result mapped
        // with EntityMapperAdapter instead, and a success goes to ResultCapture. Both error paths
        // end in SilentErrorHandler, which drops the error. The subscription is not kept, so apply
        // returns without waiting for the lookup.
        if (sessionId != null) {
            this.session.routeDDBBDataSource.getRouteByKey(sessionId).map(new LandmarkResultMapper<>(this.session)).switchIfEmpty(this.session.routeApiDataSource.getRouteDetail(sessionId).map(new EntityMapperAdapter<>(this.session))).doOnSuccess(new ResultCapture<>(this.session)).doOnError(SilentErrorHandler.INSTANCE).subscribe(result -> { }, SilentErrorHandler.INSTANCE);
        }
        return route;
    }
}
