/*
 * Represents one recorded GPS sample. It holds a timestamp, running elapsed time and distance, a
 * coordinate, optional speed, altitude and accuracy, and a bearing. Samples are built through the
 * masked constructor and compared by value with NaN-aware float equality. distanceTo measures
 * between two samples, and writeTo appends one to a binary stream. elapsedTime, elapsedDistance
 * and bearing stay mutable while the rest is fixed.
 */
package app.model2;

import android.location.Location;
import kotlin.jvm.internal.Intrinsics;

import java.io.DataOutputStream;

public final class TrackPoint {

    public final long time;
    public int elapsedTime;
    public int elapsedDistance;
    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float altitude;
    public final float accuracy;
    public int bearing;

    // Bits set in mask replace the matching optional parameters with their defaults.
    public TrackPoint(long time, int elapsedTime, int elapsedDistance, double latitude, double longitude, float speed, float altitude, float accuracy, int bearing, int mask) {
        // Only bits 2, 4, 32, 64, 128 and 256 are read, so time and the coordinates always pass
        // through. Mask 480 (32+64+128+256) gives NaN speed, altitude and accuracy and bearing 0,
        // while mask 0 keeps every argument.
        if ((mask & 2) != 0) {
            elapsedTime = 0;
        }

        if ((mask & 4) != 0) {
            elapsedDistance = 0;
        }

        if ((mask & 32) != 0) {

            speed = Float.NaN;
        }

        if ((mask & 64) != 0) {
            altitude = Float.NaN;
        }

        if ((mask & 128) != 0) {
            accuracy = Float.NaN;
        }

        if ((mask & 256) != 0) {
            bearing = 0;
        }

        this.time = time;
        this.elapsedTime = elapsedTime;
        this.elapsedDistance = elapsedDistance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.altitude = altitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
    }

    public final float distanceTo(TrackPoint point) {
        Intrinsics.checkNotNullParameter(point, "point");
        float[] results = new float[3];
        // Location.distanceBetween writes the distance in meters to results[0] and the initial and
        // final bearings to results[1] and results[2]. Only the distance is returned.
        Location.distanceBetween(this.latitude, this.longitude, point.latitude, point.longitude, results);
        return results[0];
    }

    public final void writeTo(DataOutputStream out) {
        try {
            Intrinsics.checkNotNullParameter(out, "out");
            // Each call writes a 44-byte big-endian record: the long time, two ints, two doubles,
            // then speed, altitude and accuracy as floats. bearing is not part of the record, so a
            // reader must consume exactly these eight values in this order. The flush pushes each
            // record through at once.
            out.writeLong(this.time);
            out.writeInt(this.elapsedTime);
            out.writeInt(this.elapsedDistance);
            out.writeDouble(this.latitude);
            out.writeDouble(this.longitude);
            out.writeFloat(this.speed);
            out.writeFloat(this.altitude);
            out.writeFloat(this.accuracy);
            out.flush();
        } catch (Throwable thrown) {
            // Any failure, including an IOException from the stream or the null check above,
            // propagates unwrapped even though writeTo declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int hashCode() {
        int hash = Long.hashCode(this.time);
        hash = ((hash * 31 + this.elapsedTime) * 31 + this.elapsedDistance) * 31;
        int part = Double.hashCode(this.latitude);
        hash = (hash + part) * 31;
        part = Double.hashCode(this.longitude);
        hash = (hash + part) * 31;
        // floatToIntBits maps every NaN to the same bits, so the NaN defaults hash alike,
        // consistent with equals using Float.compare.
        part = Float.floatToIntBits(this.speed);
        hash = (hash + part) * 31;
        part = Float.floatToIntBits(this.altitude);
        hash = (hash + part) * 31;
        part = Float.floatToIntBits(this.accuracy);
        return (hash + part) * 31 + this.bearing;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof TrackPoint)) return false;
        TrackPoint that = (TrackPoint) obj;
        // Float.compare and Double.compare make two NaN defaults equal, which == would not. They
        // also tell 0.0 apart from -0.0.
        return time == that.time && elapsedTime == that.elapsedTime && elapsedDistance == that.elapsedDistance && Double.compare(latitude, that.latitude) == 0 && Double.compare(longitude, that.longitude) == 0 && Float.compare(speed, that.speed) == 0 && Float.compare(altitude, that.altitude) == 0 && Float.compare(accuracy, that.accuracy) == 0 && bearing == that.bearing;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Point(time=");
        builder.append(this.time).append(", elapsedTime=").append(this.elapsedTime).append(", elapsedDistance=").append(this.elapsedDistance).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", speed=").append(this.speed).append(", altitude=").append(this.altitude).append(", accuracy=").append(this.accuracy).append(", bearing=");
        return builder.append(this.bearing).append(")").toString();
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so it never fails and the original throwable is
        // thrown as-is. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...) as a statement that ends the path.
        throw (T) thrown;
    }
}
