/*
 * Holds one stretch of a track: local id, remote key, status, a file with its points, a start time
 * and optional measurements for duration, distance, elevation gain and loss and a difficulty
 * level. Most fields are not final, so id, key, status, start time and the measurements can be set
 * after construction; only the points file is fixed. Equality and hashing read the current field
 * values, so changing a field of an instance already stored in a hash-based set or map leaves it
 * filed under its old hash.
 */
package app.model2;

import app.model.TrackStatus;
import java.io.File;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Stretch {

    /**
     * Both id and key may be null; equals treats two nulls as equal, so two stretches with null
     * ids can still match on the other fields.
     */
    @Nullable
    public Long id;

    @Nullable
    public String key;

    @NotNull
    public TrackStatus status;

    /**
     * points is compared with File.equals, which compares abstract path names, not file contents.
     */
    @NotNull
    public final File points;

    @NotNull
    public Date startTime;

    /**
     * The Integer measurements are boxed and nullable, so a missing value is null rather than 0,
     * and a null and a 0 make two stretches unequal.
     */
    @Nullable
    public Integer duration;

    @Nullable
    public Integer distance;

    @Nullable
    public Integer elevationUp;

    @Nullable
    public Integer elevationDown;

    @Nullable
    public Integer diffLevel;

    public Stretch(Long id, String key, TrackStatus status, File points, Date startTime, Integer duration,
                   Integer distance, Integer elevationUp, Integer elevationDown, Integer diffLevel) {
        this.id = id;
        this.key = key;
        this.status = status;
        this.points = points;
        this.startTime = startTime;
        this.duration = duration;
        this.distance = distance;
        this.elevationUp = elevationUp;
        this.elevationDown = elevationDown;
        this.diffLevel = diffLevel;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Stretch) {
                Stretch other = (Stretch) object;
                return Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.key, other.key)
                        && Intrinsics.areEqual(this.status, other.status)
                        && Intrinsics.areEqual(this.points, other.points)
                        && Intrinsics.areEqual(this.startTime, other.startTime)
                        && Intrinsics.areEqual(this.duration, other.duration)
                        && Intrinsics.areEqual(this.distance, other.distance)
                        && Intrinsics.areEqual(this.elevationUp, other.elevationUp)
                        && Intrinsics.areEqual(this.elevationDown, other.elevationDown)
                        && Intrinsics.areEqual(this.diffLevel, other.diffLevel);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        return ((((((((((this.id != null ? this.id.hashCode() : 0)
                * 31 + (this.key != null ? this.key.hashCode() : 0))
                * 31 + (this.status != null ? this.status.hashCode() : 0))
                * 31 + (this.points != null ? this.points.hashCode() : 0))
                * 31 + (this.startTime != null ? this.startTime.hashCode() : 0))
                * 31 + (this.duration != null ? this.duration.hashCode() : 0))
                * 31 + (this.distance != null ? this.distance.hashCode() : 0))
                * 31 + (this.elevationUp != null ? this.elevationUp.hashCode() : 0))
                * 31 + (this.elevationDown != null ? this.elevationDown.hashCode() : 0))
                * 31 + (this.diffLevel != null ? this.diffLevel.hashCode() : 0));
    }

    public String toString() {
        return "Stretch(id=" + this.id
                + ", key=" + this.key
                + ", status=" + this.status
                + ", points=" + this.points
                + ", startTime=" + this.startTime
                + ", duration=" + this.duration
                + ", distance=" + this.distance
                + ", elevationUp=" + this.elevationUp
                + ", elevationDown=" + this.elevationDown
                + ", diffLevel=" + this.diffLevel + ")";
    }
}
