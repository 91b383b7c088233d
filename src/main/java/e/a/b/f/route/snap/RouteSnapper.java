/*
 * Snaps raw location points onto a stored route. snapPoint scans points outward from the previous
 * snap's index, and for each route point checkCandidate updates shared per-call fields: best
 * match, distance limit, fallback and stop counter. The chosen route point's coordinates go into a
 * new TrackPoint carrying the raw point's readings. Gaps near the previous snap are filled or held
 * using lastSnapped, which, like missCount, carries over between calls. points must be filled
 * before snapping.
 */
package e.a.b.f.route.snap;

import android.location.Location;

import app.model2.TrackPoint;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSnapper {
    /**
     * Raw point of the current call, returned with index -1 when nothing matches.
     */
    public TrackPoint finalPoint;
    public TrackPoint pointToAdd;
    /**
     * Closest in-range candidate that failed the elapsed-distance test, used only when no primary
     * match exists.
     */
    public TrackPoint pointToAddOption2;
    public final List<TrackPoint> points = new ArrayList<>();
    public boolean searchForward = true;
    /**
     * Last successful snap and its route index; starts as (null, -1) and misses leave it
     * unchanged.
     */
    public Pair<TrackPoint, Integer> lastSnapped = new Pair<>(null, -1);
    public int anchorIndex;
    public int candidateIndex;
    /**
     * Limit in meters, reset to 25 each call and lowered to each accepted match's distance, so a
     * later point must be strictly closer to replace it.
     */
    public float snapDistance = 25.0f;
    public float bestDistance = Float.MAX_VALUE;
    public boolean found;
    public boolean useOption2;
    /**
     * Points not closer than the current match in this call; the 15th stops the scan.
     */
    public int farCount;
    /**
     * Calls in a row without a match, reset only by a successful snap; above 100 it waives the
     * elapsed-distance test, and gaps are handled only at 0.
     */
    public int missCount;

    /**
     * Checks route point point2 at index i against the raw point and updates the match or fallback
     * fields; returns true only once a match exists and this is the 15th point not closer than it.
     */
    public final boolean checkCandidate(TrackPoint point, TrackPoint point2, int i) {
        float[] fArr = new float[3];
        Location.distanceBetween((double) point.latitude, (double) point.longitude, (double) point2.latitude, (double) point2.longitude, fArr);
        float f = fArr[0];
        float abs = Math.abs(f);
        if (abs < this.snapDistance) {
            Pair<TrackPoint, Integer> lVar = this.lastSnapped;
            TrackPoint trackPoint = lVar.getFirst();
            if (trackPoint != null) {
                // Compares the route distance from the last snapped index to this candidate with
                // the last snapped point's elapsed distance; 100 or more rejects it unless over
                // 100 calls have missed.
                float elapsedDistance = Math.abs(Math.abs(this.points.get(lVar.getSecond().intValue()).elapsedDistance - point2.elapsedDistance) - Math.abs(trackPoint.elapsedDistance));
                if (elapsedDistance < 100.0f || this.missCount > 100) {
                    this.pointToAdd = point2;
                    this.snapDistance = abs;
                    this.anchorIndex = i;
                    this.found = true;
                } else {
                    // At missCount exactly 100 neither branch applies, so the candidate is
                    // dropped.
                    if (elapsedDistance >= 100.0f && this.missCount < 100 && !this.found && abs < this.bestDistance) {
                        this.pointToAddOption2 = point2;
                        this.bestDistance = abs;
                        this.candidateIndex = i;
                        this.useOption2 = true;
                    }
                    return false;
                }
            } else {
                this.pointToAdd = point2;
                this.snapDistance = abs;
                this.anchorIndex = i;
                this.found = true;
            }
        } else if (!this.found) {
            return false;
        } else {
            int i2 = this.farCount + 1;
            this.farCount = i2;
            if (i2 == 15) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns gap-fill pairs with index -1 followed by the snapped point and its route index, or
     * on a miss a single pair of the raw point and -1; synchronized so calls never interleave on
     * the shared fields.
     */
    public final synchronized List<Pair<TrackPoint, Integer>> snapPoint(TrackPoint trackPoint) {
        Intrinsics.checkNotNullParameter(trackPoint, "point");
        if (this.points.isEmpty()) {
            return CollectionsKt.listOf(new Pair<>(trackPoint, -1));
        }
        // lastSnapped and missCount are not reset here, which links successive calls.
        this.finalPoint = trackPoint;
        this.pointToAdd = trackPoint;
        this.pointToAddOption2 = trackPoint;
        this.anchorIndex = 0;
        this.candidateIndex = 0;
        this.snapDistance = 25.0f;
        this.bestDistance = Float.MAX_VALUE;
        this.found = false;
        this.useOption2 = false;
        this.farCount = 0;
        List<Pair<TrackPoint, Integer>> arrayList = new ArrayList<>();
        int i;
        boolean z = true;
        if (this.searchForward) {
            // Example: last index 50 scans 40 to the end, then 0 to 39 if nothing matched.
            Integer valueOf = Integer.valueOf(this.lastSnapped.getSecond().intValue() - 10);
            if (valueOf.intValue() < 0) {
                z = false;
            }
            if (!z) {
                valueOf = null;
            }
            int i2 = 0;
            int intValue = valueOf != null ? valueOf.intValue() : 0;
            int size = this.points.size();
            int index = intValue;
            while (index < size) {
                if (checkCandidate(trackPoint, this.points.get(index), index)) {
                    break;
                }
                index++;
            }
            if (!this.found) {
                // Wrap around and scan the points before the search window
                int i3 = intValue;
                while (i2 < i3 && !checkCandidate(trackPoint, this.points.get(i2), i2)) {
                    i2++;
                }
            }
        } else {
            // With no previous snap, -1 plus 10 gives 9, so backward mode scans 9 down to 0 first.
            Integer valueOf2 = Integer.valueOf(this.lastSnapped.getSecond().intValue() + 10);
            if (valueOf2.intValue() >= this.points.size()) {
                z = false;
            }
            if (!z) {
                valueOf2 = null;
            }
            if (valueOf2 != null) {
                i = valueOf2.intValue();
            } else {
                i = this.points.size() - 1;
            }
            int index = i;
            while (index >= 0 && !checkCandidate(trackPoint, this.points.get(index), index)) {
                index--;
            }
            if (!this.found) {
                // Wrap around and scan from the end of the route back to the search window
                int size2 = this.points.size() - 1;
                // The wrap scans from the end down to and including i - 1; e.g. last index 50 on
                // 200 points scans 60 down to 0, then 199 down to 59.
                int i4 = Math.max(i - 1, 0);
                if (size2 >= i4) {
                    while (!checkCandidate(trackPoint, this.points.get(size2), size2) && size2 != i4) {
                        size2--;
                    }
                }
            }
        }
        if (!this.found && this.useOption2) {
            TrackPoint trackPoint2 = this.pointToAddOption2;
            if (trackPoint2 != null) {
                this.pointToAdd = trackPoint2;
                this.snapDistance = this.bestDistance;
                this.anchorIndex = this.candidateIndex;
                this.found = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pointToAddOption2");
                throw null;
            }
        }
        if (this.found) {
            Pair<TrackPoint, Integer> lVar = null;
            // Gaps are handled only when the immediately preceding call also snapped.
            if (this.lastSnapped.getFirst() != null && this.missCount == 0) {
                lVar = this.lastSnapped;
            }
            if (lVar != null) {
                if (!this.searchForward) {
                    // Backward mode: an anchor up to 10 indices ahead of the previous one holds at
                    // the previous snapped point and index.
                    if (lVar.getSecond().intValue() < this.anchorIndex && this.anchorIndex - lVar.getSecond().intValue() <= 10) {
                        TrackPoint trackPoint3 = lVar.getFirst();
                        Intrinsics.checkNotNull(trackPoint3);
                        this.pointToAdd = trackPoint3;
                        this.anchorIndex = lVar.getSecond().intValue();
                    } else if (lVar.getSecond().intValue() > this.anchorIndex && lVar.getSecond().intValue() - this.anchorIndex <= 10) {
                        int intValue2 = lVar.getSecond().intValue() + 1;
                        int i5 = this.anchorIndex - 1;
                        for (int i6 = intValue2; i6 < i5; i6++) {
                            long time = trackPoint.time;
                            arrayList.add(new Pair<>(new TrackPoint(time, trackPoint.elapsedTime, trackPoint.elapsedDistance, this.points.get(i6).latitude, this.points.get(i6).longitude, trackPoint.speed, trackPoint.altitude, trackPoint.accuracy, 0, 256), -1));
                        }
                    }
                } else if (lVar.getSecond().intValue() < this.anchorIndex && this.anchorIndex - lVar.getSecond().intValue() <= 10) {
                    // Fill the gap with intermediate route points
                    int intValue3 = lVar.getSecond().intValue() + 1;
                    // Fills indices previous + 1 to anchorIndex - 2; e.g. previous 20, anchor 25
                    // adds 21, 22 and 23 with route coordinates and the raw point's time and
                    // readings.
                    int i7 = this.anchorIndex - 1;
                    for (int i8 = intValue3; i8 < i7; i8++) {
                        long time = trackPoint.time;
                        arrayList.add(new Pair<>(new TrackPoint(time, trackPoint.elapsedTime, trackPoint.elapsedDistance, this.points.get(i8).latitude, this.points.get(i8).longitude, trackPoint.speed, trackPoint.altitude, trackPoint.accuracy, 0, 256), -1));
                    }
                } else if (lVar.getSecond().intValue() > this.anchorIndex && lVar.getSecond().intValue() - this.anchorIndex <= 10) {
                    // Forward mode: an anchor up to 10 indices behind the previous one holds at
                    // the previous snapped point.
                    TrackPoint trackPoint4 = lVar.getFirst();
                    Intrinsics.checkNotNull(trackPoint4);
                    this.pointToAdd = trackPoint4;
                    this.anchorIndex = lVar.getSecond().intValue();
                }
            }
            TrackPoint trackPoint5 = this.pointToAdd;
            if (trackPoint5 != null) {
                // Only latitude and longitude come from the route point; time, distances, speed,
                // altitude and accuracy come from the raw point.
                TrackPoint trackPoint6 = new TrackPoint(trackPoint.time, trackPoint.elapsedTime, trackPoint.elapsedDistance, trackPoint5.latitude, trackPoint5.longitude, trackPoint.speed, trackPoint.altitude, trackPoint.accuracy, 0, 256);
                this.finalPoint = trackPoint6;
                this.missCount = 0;
                // Kept for the next call and appended last, after any gap-fill points.
                this.lastSnapped = new Pair<>(trackPoint6, Integer.valueOf(this.anchorIndex));
                arrayList.add(this.lastSnapped);
                return arrayList;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pointToAdd");
                throw null;
            }
        } else {
            // A miss keeps lastSnapped and returns the raw point stored in finalPoint at the start
            // of this call.
            this.missCount++;
            TrackPoint trackPoint7 = this.finalPoint;
            if (trackPoint7 != null) {
                return CollectionsKt.listOf(new Pair<>(trackPoint7, -1));
            }
            Intrinsics.throwUninitializedPropertyAccessException("finalPoint");
            throw null;
        }
    }
}
