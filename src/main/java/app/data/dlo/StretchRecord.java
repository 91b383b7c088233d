/*
 * Record holding a route id, status, start time and point file, plus a nullable id, key, phash and
 * four statistics. The twelve-argument constructor rejects a null status, startTime or points and
 * stores every argument as given. The masked constructor nulls the chosen optional arguments first
 * and then delegates to it. equals, hashCode and toString all cover the same twelve fields in
 * declaration order.
 */
package app.data.dlo;

import app.model.TrackStatus;

import java.io.File;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class StretchRecord {
    /**
     * Nullable; bit 1 of the masked constructor forces it to null.
     */
    public Long id;

    public String key;
    /**
     * Final, as is startTime; the other ten fields are public and reassignable, and hashCode reads
     * them all, so a record must not change while it sits in a hash-based set or map.
     */
    public final long routeId;
    public TrackStatus status;

    public final Date startTime;

    public File points;

    /**
     * Nullable statistics, each of which has its own mask bit.
     */
    public Integer duration;
    public Integer distance;
    public Integer elevationUp;
    public Integer elevationDown;
    public Integer diffLevel;
    public String phash;

    /**
     * Throws from the checks when status, startTime or points is null, before any field is set;
     * every other argument may be null.
     */
    public StretchRecord(Long id, String key, long routeId, TrackStatus status, Date startTime, File points, Integer duration, Integer distance, Integer elevationUp, Integer elevationDown, Integer diffLevel, String phash) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(points, "points");
        this.id = id;
        this.key = key;
        this.routeId = routeId;
        this.status = status;
        this.startTime = startTime;
        this.points = points;
        this.duration = duration;
        this.distance = distance;
        this.elevationUp = elevationUp;
        this.elevationDown = elevationDown;
        this.diffLevel = diffLevel;
        this.phash = phash;
    }

    /**
     * Each mask bit replaces one argument with null: 1 id, 2 key, 64 duration, 128 distance, 256 elevationUp,
     * 512 elevationDown, 1024 diffLevel, 2048 phash. For example, mask 192 (64 + 128) nulls
     * duration and distance and keeps the rest.
     */
    public StretchRecord(Long id, String key, long routeId, TrackStatus status, Date startTime,
                         File points, Integer duration, Integer distance, Integer elevationUp, Integer elevationDown,
                         Integer diffLevel, String phash, int mask) {
        // Bits 4, 8, 16 and 32 have no effect: routeId, status, startTime and points always pass
        // through, so the null checks of the main constructor still apply to the last three. Mask
        // 3 yields a record with neither id nor key.
        this((mask & 1) != 0 ? (Long) null : id, (mask & 2) != 0 ? (String) null : key, routeId, status, startTime, points,
                (mask & 64) != 0 ? (Integer) null : duration, (mask & 128) != 0 ? (Integer) null : distance,
                (mask & 256) != 0 ? (Integer) null : elevationUp, (mask & 512) != 0 ? (Integer) null : elevationDown,
                (mask & 1024) != 0 ? (Integer) null : diffLevel, (mask & 2048) != 0 ? (String) null : phash);
        int idFlag = mask & 1;
        int keyFlag = mask & 2;
    }

    /**
     * True for the same object; otherwise the other object must be a StretchRecord with all twelve
     * fields matching, areEqual treating two nulls as equal. points compares File paths and
     * startTime compares Date instants, not file contents.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if ((other instanceof StretchRecord)) {
                StretchRecord stretchRecord = (StretchRecord) other;
                if (Intrinsics.areEqual(this.id, stretchRecord.id) &&
                        Intrinsics.areEqual(this.key, stretchRecord.key) &&
                        this.routeId == stretchRecord.routeId &&
                        Intrinsics.areEqual(this.status, stretchRecord.status) &&
                        Intrinsics.areEqual(this.startTime, stretchRecord.startTime) &&
                        Intrinsics.areEqual(this.points, stretchRecord.points) &&
                        Intrinsics.areEqual(this.duration, stretchRecord.duration) &&
                        Intrinsics.areEqual(this.distance, stretchRecord.distance) &&
                        Intrinsics.areEqual(this.elevationUp, stretchRecord.elevationUp) &&
                        Intrinsics.areEqual(this.elevationDown, stretchRecord.elevationDown) &&
                        Intrinsics.areEqual(this.diffLevel, stretchRecord.diffLevel) &&
                        Intrinsics.areEqual(this.phash, stretchRecord.phash)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in equals order as h = (h + fieldHash) * 31, null counting as 0 and routeId
     * hashed by Long.hashCode; phash, the last field, is added without a final multiply. status
     * adds its enum identity hash, so the result can differ between runs and must not be
     * persisted.
     */
    @Override
    public int hashCode() {
        Long id = this.id;
        int i = 0;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String key = this.key;
        int hashCode2 = (((hashCode + (key != null ? key.hashCode() : 0)) * 31) + Long.hashCode(this.routeId)) * 31;
        TrackStatus trackStatus = this.status;
        int hashCode3 = (hashCode2 + (trackStatus != null ? trackStatus.hashCode() : 0)) * 31;
        Date startTime = this.startTime;
        int hashCode4 = (hashCode3 + (startTime != null ? startTime.hashCode() : 0)) * 31;
        File points = this.points;
        int hashCode5 = (hashCode4 + (points != null ? points.hashCode() : 0)) * 31;
        Integer duration = this.duration;
        int hashCode6 = (hashCode5 + (duration != null ? duration.hashCode() : 0)) * 31;
        Integer distance = this.distance;
        int hashCode7 = (hashCode6 + (distance != null ? distance.hashCode() : 0)) * 31;
        Integer elevationUp = this.elevationUp;
        int hashCode8 = (hashCode7 + (elevationUp != null ? elevationUp.hashCode() : 0)) * 31;
        Integer elevationDown = this.elevationDown;
        int hashCode9 = (hashCode8 + (elevationDown != null ? elevationDown.hashCode() : 0)) * 31;
        Integer diffLevel = this.diffLevel;
        int hashCode10 = (hashCode9 + (diffLevel != null ? diffLevel.hashCode() : 0)) * 31;
        String str2 = this.phash;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode10 + i;
    }

    /**
     * Prints all twelve fields in declaration order under the StretchDLO label.
     */
    @Override
    public String toString() {
        return "StretchDLO(id=" + this.id + ", key=" + this.key + ", routeId=" + this.routeId + ", status=" + this.status + ", startTime=" + this.startTime + ", points=" + this.points + ", duration=" + this.duration + ", distance=" + this.distance + ", elevationUp=" + this.elevationUp + ", elevationDown=" + this.elevationDown + ", diffLevel=" + this.diffLevel + ", phash=" + this.phash + ")";
    }
}
