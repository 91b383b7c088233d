/*
 * Implements GpxHandler to turn parsed GPX callbacks into a RouteEntity, a list of stretches and a
 * list of waypoint items. Track points pass through addTrackPoint into an owned TrackRecorder. The
 * first point after setLink opens a stretch, later points are appended, and endTrack closes the
 * stretch with the last point. A closed stretch whose phash is in excludedHashes makes endTrack
 * throw; otherwise it is kept. The first point also fixes the track's time and coordinates.
 */
package app.recording2;

import app.data.dlo.ItemExtra;
import app.data.dlo.PoiEntity;
import app.data.dlo.RouteEntity;
import app.data.dlo.StretchRecord;
import app.gpx.GpxHandler;
import app.model.PointCategory;
import app.model.TrackSource;
import app.model.TrackStatus;
import app.model2.TrackPoint;
import app.route.mapper.RouteMapper2;
import app.storage.StoragePaths;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TrackBuilder implements GpxHandler {
	public final RouteEntity track;
	public final ArrayList<StretchRecord> stretches;
	public final RouteMapper2 stats;
	public final ArrayList<ItemExtra> points;
	public final TrackRecorder recorder;
	public final Set<String> excludedHashes;
	public final long startTime;
	
	public boolean pendingStart;
	public TrackPoint lastPoint;
	
	/**
	 * Mask bit 4 replaces eh with a new empty HashSet and bit 8 replaces start with 0; for
	 * example, mask 12 ignores both arguments.
	 */
	public TrackBuilder(StoragePaths dirs, String src, Set eh, long start, int mask) {
		// bits of mask select default arguments
		Set hashes = 0 != (mask & 4) ? new HashSet() : eh;
		start = 0 != (mask & 8) ? 0L : start;
		Intrinsics.checkNotNullParameter(dirs, "directory");
		Intrinsics.checkNotNullParameter(src, "source");
		Intrinsics.checkNotNullParameter(hashes, "excludeHashes");
		this.excludedHashes = hashes;
		this.startTime = start;
		this.track = new RouteEntity(null, null, null, TrackStatus.OK, 0, TrackSource.IMPORTED, src, null, null, null, null, null, null, null, null, null, null, null, 262039);
		this.stretches = new ArrayList();
		this.points = new ArrayList();
		this.stats = new RouteMapper2();
		// Mask 2 swaps the null listener for DefaultStateListener and keeps fromPoints true, so
		// elapsed times come from point timestamps, not the wall clock.
		this.recorder = new TrackRecorder(dirs, null, true, 2);
	}

	@Override
	public void startTrack() {
	}

	@Override
	public void endTrack() {
		TrackPoint end = lastPoint;
		// Fails when no point has arrived since the last stretch, because stopStretch needs a
		// final point for duration and distance.
		if(end == null) {
			throw new RuntimeException("No end point");
		} else {
			StretchRecord stretch = recorder.stopStretch(end);
			// These are cleared before the duplicate check, so the builder is ready for another
			// stretch even if the check throws.
			this.pendingStart = false;
			this.lastPoint = null;
			// By this point the stretch is already stopped and its file closed; a duplicate is
			// only kept out of the list.
			if(CollectionsKt.contains(this.excludedHashes, stretch.phash)) {
				throw new RuntimeException("Duplicated stretch");
			} else {
				this.stretches.add(stretch);
			}
		}
	}

	@Override
	public void endSegment() {
	}

	@Override
	public void addTrackPoint(double lat, double lng, long time, float elevation, float hspeed) throws IOException {
		TrackPoint point = new TrackPoint(time, 0, 0, lat, lng, hspeed, elevation, 0.0F, 0, 262);
		// Only the first point fills in the time and coordinates; later points leave them as they
		// are.
		if(this.track.time == null) {
			this.track.time = new Date(time);
		}

		if(this.track.latitude == null) {
			this.track.latitude = lat;
		}

		if(this.track.longitude == null) {
			this.track.longitude = lng;
		}

		// Only setLink sets pendingStart. Without a setLink first, every point goes to addPoint,
		// which an IDLE recorder ignores, and endTrack then fails in stopStretch.
		if(this.pendingStart) {
			this.pendingStart = false;
			long trackStart = startTime;
			recorder.startStretch(trackStart, point);
		} else {
			recorder.addPoint(point, this.lastPoint);
		}

		this.lastPoint = point;
	}

	@Override
	public void setName(String name) {
		if(name != null) {
			this.track.name = name;
		}

	}

	@Override
	public void setDescription(String description) {
		if(description != null) {
			this.track.description = description;
		}

	}

	@Override
	public void setLink(String href, String text) {
		// Ignores href and text, and only arms pendingStart so the next track point opens a
		// stretch.
		this.pendingStart = true;
	}

	@Override
	public void addWaypoint(double lat, double lng, String name, long time, String type, String description) {
		// Every waypoint becomes a VIEWS PoiEntity tied to startTime, whatever its type argument.
		ItemExtra p = new ItemExtra(new PoiEntity(null, null, startTime, TrackStatus.OK, PointCategory.VIEWS, new Date(time), lat, lng, name, description, null, 1027), new ArrayList());
		this.points.add(p);
	}
}
