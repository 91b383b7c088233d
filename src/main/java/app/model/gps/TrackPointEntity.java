/*
 * Immutable GPS sample holding a long time, latitude and longitude as doubles, and speed, altitude
 * and accuracy as floats. Equality and hashing cover all six fields.
 */
package app.model.gps;

public final class TrackPointEntity {
    public final long time;
    public final double latitude;
    public final double longitude;
    public final float speed;
    public final float altitude;
    public final float accuracy;

    @Override
    public boolean equals(Object other) {
        // Double.compare and Float.compare count NaN as equal to NaN and 0.0 as different from
        // -0.0, unlike ==. This matches hashCode, which hashes the same bit patterns, so equal
        // points always share a hash.
        if (this != other) {
            if (other instanceof TrackPointEntity) {
                TrackPointEntity o = (TrackPointEntity)other;
                if (this.time == o.time && Double.compare(this.latitude, o.latitude) == 0 && Double.compare(this.longitude, o.longitude) == 0 && Float.compare(this.speed, o.speed) == 0 && Float.compare(this.altitude, o.altitude) == 0 && Float.compare(this.accuracy, o.accuracy) == 0) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int timeHash = Long.hashCode(this.time);
        int latitudeHash = Double.hashCode(this.latitude);
        int longitudeHash = Double.hashCode(this.longitude);
        int speedBits = Float.floatToIntBits(this.speed);
        int altitudeBits = Float.floatToIntBits(this.altitude);
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps. A
        // point with every field zero hashes to 0, because each field contributes 0.
        return ((((timeHash * 31 + latitudeHash) * 31 + longitudeHash) * 31 + speedBits) * 31 + altitudeBits) * 31 + Float.floatToIntBits(this.accuracy);
    }

    @Override
    public String toString() {
        // Output is labelled PointGPS, for example PointGPS(time=5, latitude=1.5, longitude=2.0,
        // speed=0.0, altitude=10.0, accuracy=3.0).
        return new StringBuilder("PointGPS(time=")
                .append(this.time)
                .append(", latitude=")
                .append(this.latitude)
                .append(", longitude=")
                .append(this.longitude)
                .append(", speed=")
                .append(this.speed)
                .append(", altitude=")
                .append(this.altitude)
                .append(", accuracy=")
                .append(this.accuracy)
                .append(")")
                .toString();
    }

    public TrackPointEntity(long time, double latitude, double longitude, float speed, float altitude, float accuracy) {
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.altitude = altitude;
        this.accuracy = accuracy;
    }
}
