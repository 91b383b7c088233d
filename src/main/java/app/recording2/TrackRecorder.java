/*
 * Records one stretch at a time to a file in the ttk directory, moving between IDLE and STARTED.
 * startStretch must come first: it opens the file, writes a leading int and the first point, and
 * resets the altitude and hash trackers. addPoint then adds distance, feeds the trackers, stamps
 * each point with elapsed time and distance, and writes it; it does nothing unless the state is
 * STARTED. stopStretch fills the StretchRecord from the last point and the trackers, closes the
 * streams and returns to IDLE, reporting each change to stateListener. addPoint, startStretch and
 * stopStretch are synchronized on the instance.
 */
package app.recording2;

import app.data.dlo.PoiEntity;
import app.data.dlo.StretchRecord;
import app.tracking.Sha1Hasher;
import app.tracking.ValueTracker;
import app.model.RecorderState;
import app.model.TrackStatus;
import app.model2.TrackPoint;
import app.storage.StoragePaths;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.ArraysKt;

public final class TrackRecorder {
	public final Function1<RecorderState, Unit> stateListener;
	/**
	 * Collects altitudes; its upTotal, downTotal and getRange become the stretch's elevation
	 * figures at stop.
	 */
	public final ValueTracker altitudeStats;
	public final StoragePaths directory;
	public final boolean timeFromPoints;

	public RecorderState state;
	/**
	 * Fed each point's latitude and longitude; its hex digest becomes the stretch's phash.
	 */
	public final Sha1Hasher speedStats;
	public StretchRecord currentStretch;
	public PoiEntity currentPoint;
	/**
	 * Wall-clock seconds at start, used for elapsed time when timeFromPoints is false.
	 */
	public int startSeconds;
	public int firstPointSeconds;
	/**
	 * Subtracted from every stamped elapsed time; startStretch resets it to 0.
	 */
	public int pausedDuration;
	// Point time (whole seconds) at which the running pause began; the engine sets it.
	public int pausePointSeconds;
	public int pauseSeconds;
	/**
	 * Running sum of distanceTo between consecutive points, truncated to int when stamped.
	 */
	public float distance;
	public DataOutputStream dataStream;
	public FileOutputStream fileStream;
	
	/**
	 * Mask bit 2 replaces listener with DefaultStateListener and bit 4 forces fromPoints to false;
	 * TrackBuilder passes 2.
	 */
	public TrackRecorder(StoragePaths dirs, Function1 listener, boolean fromPoints, int mask) {
		// bits of mask select default arguments
		listener = (mask & 2) != 0 ? DefaultStateListener.INSTANCE : listener;
		fromPoints = 0 != (mask & 4) ? false : fromPoints;
		Intrinsics.checkNotNullParameter(dirs, "directory");
		Intrinsics.checkNotNullParameter(listener, "stateListener");
		this.directory = dirs;
		this.stateListener = listener;
		this.timeFromPoints = fromPoints;
		this.state = RecorderState.IDLE;
		this.speedStats = new Sha1Hasher();
		this.altitudeStats = new ValueTracker();
	}

	public final synchronized boolean addPoint(TrackPoint newPoint, TrackPoint lastPoint) {
		Intrinsics.checkNotNullParameter(newPoint, "newPoint");
		if(this.state != RecorderState.STARTED) {
			return false;
		} else {
			// A null previous point adds no distance.
			if(lastPoint != null) {
				this.distance += newPoint.distanceTo(lastPoint);
			}

			this.altitudeStats.update(newPoint.altitude);
			this.speedStats.update(newPoint.latitude, newPoint.longitude);
			int paused = this.pausedDuration;
			int elapsed;
			// elapsed time comes from the point timestamps or from the wall clock
			if(this.timeFromPoints) {
				// Example: first point at 120000 ms and this one at 125400 ms gives 125 - 120 = 5
				// seconds, with sub-second parts truncated.
				elapsed = (int)(newPoint.time / (long)1000) - this.firstPointSeconds;
			} else {
				elapsed = this.nowSeconds() - this.startSeconds;
			}

			// Paused time is taken off; for example, elapsed 300 with 60 paused stamps 240.
			newPoint.elapsedTime = elapsed - paused;
			newPoint.elapsedDistance = (int)this.distance;
			DataOutputStream stream = this.dataStream;
			// Relies on the stream opened by startStretch, which is open whenever the state is
			// STARTED.
			Intrinsics.checkNotNull(stream);
			newPoint.writeTo(stream);
			return true;
		}
	}

	/**
	 * Throws the checked "Invalid Route State" Exception undeclared, through sneakyThrow, when
	 * contains(states, state) is false.
	 */
	public final void requireState(RecorderState... states) {
		try {
			// For example, state PAUSED checked against {IDLE} throws "Invalid Route State:
			// PAUSED".
			if(!(ArraysKt.contains(states, this.state))) {
				throw new Exception(new StringBuilder("Invalid Route State: ").append(this.state).toString());
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final int nowSeconds() {
		// Whole seconds since the epoch, stored in an int.
		return (int)(System.currentTimeMillis() / (long)1000);
	}

	public final synchronized StretchRecord startStretch(long track, TrackPoint point) throws IOException {
		Intrinsics.checkNotNullParameter(point, "point");
		// Only an IDLE recorder can start, so starting twice without stopping throws the
		// undeclared Exception.
		requireState(RecorderState.IDLE);
		this.startSeconds = nowSeconds();
		this.firstPointSeconds = (int)(point.time / (long)1000);
		this.pausedDuration = 0;
		this.distance = 0.0F;
		this.altitudeStats.reset();
		this.speedStats.sha1.reset();
		// The file is named after the current time in milliseconds.
		File file = new File(directory.getTtkDir(), String.valueOf(System.currentTimeMillis()));

		try {
			fileStream = new FileOutputStream(file);
			dataStream = new DataOutputStream(fileStream);
			if(dataStream != null) {
				// A single int 1 is written before any point data.
				dataStream.writeInt(1);
			}

			// The first point is stamped with zero and counted in the trackers here, so addPoint
			// only handles the points after it.
			point.elapsedTime = 0;
			point.elapsedDistance = 0;
			DataOutputStream stream = dataStream;
			Intrinsics.checkNotNull(stream);
			point.writeTo(stream);
			altitudeStats.update(point.altitude);
			speedStats.update(point.latitude, point.longitude);
		} catch (IOException e) {
			try {
				if(dataStream != null) {
					dataStream.close();
				}

				dataStream = null;
			} catch (Exception ignored) { }

			try {
				if(fileStream != null) {
					fileStream.close();
				}

				fileStream = null;
			} catch (Exception ignored) { }

			this.altitudeStats.reset();
			this.speedStats.sha1.reset();
			file.delete();
			throw e;
		}

		// The state changes and the listener runs only once the first point has been written.
		this.state = RecorderState.STARTED;
		stateListener.invoke(RecorderState.STARTED);
		// The record carries the track value, status RECORDING, the first point's time and the
		// file.
		currentStretch = new StretchRecord(null, null, track, TrackStatus.RECORDING, new Date(point.time), file, null, null, null, null, null, null, 4035);
		return currentStretch;
	}

	public final synchronized StretchRecord stopStretch(TrackPoint point) {
		Intrinsics.checkNotNullParameter(point, "point");
		// Stopping is allowed from STARTED or PAUSED.
		this.requireState(new RecorderState[]{RecorderState.STARTED, RecorderState.PAUSED});
		StretchRecord current = this.currentStretch;
		if(current == null) {
			throw new RuntimeException("Stretch cannot be null at this point");
		} else {
			StretchRecord stretch = current;
			// Cleared so the record is handed out only once.
			this.currentStretch = null;
			TrackStatus status = TrackStatus.OK;
			Intrinsics.checkNotNullParameter(status, "<set-?>");
			stretch.status = status;
			// Duration and distance are copied from the given point, so it should be the last
			// point stamped by addPoint; TrackBuilder passes its last point.
			stretch.duration = point.elapsedTime;
			stretch.distance = point.elapsedDistance;
			stretch.elevationUp = (int)this.altitudeStats.upTotal;
			stretch.elevationDown = (int)this.altitudeStats.downTotal;
			stretch.diffLevel = this.altitudeStats.getRange();
			// The hex digest covers every coordinate fed since start, including the first point;
			// TrackBuilder checks it against its excluded hashes.
			stretch.phash = this.speedStats.digestHex();

			try {
				// Close failures are swallowed, so the stop still completes and returns the
				// record.
				if(this.dataStream != null) {
					this.dataStream.close();
				}

				this.dataStream = null;
			} catch (Exception ignored) {
			}

			try {
				if(this.fileStream != null) {
					this.fileStream.close();
				}

				this.fileStream = null;
			} catch (Exception ignored) {
			}

			this.altitudeStats.reset();
			this.speedStats.sha1.reset();
			// pauseSeconds is cleared here; pausedDuration is cleared at the next start.
			this.pauseSeconds = 0;
			this.state = RecorderState.IDLE;
			stateListener.invoke(RecorderState.IDLE);
			return stretch;
		}
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
