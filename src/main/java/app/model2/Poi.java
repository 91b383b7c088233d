/*
 * Holds one point of interest as a mutable, serializable value. It carries an id and key, a status
 * and category, a timestamp, a coordinate, optional text, an optional duration and a list of
 * media. The masked constructor fills in defaults and then delegates to the full one. equals,
 * hashCode and toString all read every field in declaration order.
 */
package app.model2;

import app.model.PointCategory;
import app.model.TrackStatus;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every field except pictures can be reassigned after construction. Because equals and hashCode
 * read those fields, changing one while an instance is a HashSet element or HashMap key leaves it
 * filed under its old hash.
 */
public final class Poi implements Serializable {
    public Long id;
    public String key;
    public TrackStatus status;
    public PointCategory type;
    public Date time;
    public double latitude;
    public double longitude;
    public String title;
    public String description;
    public Integer duration;
    public final List<Media> pictures;

    /**
     * Throws before assigning anything if status, type, time or pictures is null; id, key, title,
     * description and duration may be null. The pictures reference is stored as given, so later
     * changes to that list show through this object.
     */
    public Poi(Long id, String key, TrackStatus status, PointCategory type, Date time, double latitude, double longitude, String title, String description, Integer duration, List<Media> pictures) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(pictures, "pictures");
        this.id = id;
        this.key = key;
        this.status = status;
        this.type = type;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.pictures = pictures;
    }

    // Bits set in mask replace the matching optional parameters with their defaults.
    public Poi(Long id, String key, TrackStatus status, PointCategory type, Date time, double latitude, double longitude, String title, String description, Integer duration, List pictures, int mask) {
        // Only bits 1, 2, 128, 256, 512 and 1024 are read, so status, type, time and both
        // coordinates always pass through. For example, mask 1025 gives a null id and a fresh
        // empty ArrayList for pictures, while the other arguments keep their given values.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : key, status, type, time, latitude, longitude, (mask & 128) != 0 ? null : title,
                (mask & 256) != 0 ? null : description, (mask & 512) != 0 ? null : duration,
                (mask & 1024) != 0 ? new ArrayList() : pictures);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("POI(id=");
        builder.append(this.id).append(", key=").append(this.key).append(", status=").append(this.status).append(", type=").append(this.type).append(", time=").append(this.time).append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", title=").append(this.title).append(", description=").append(this.description).append(", duration=").append(this.duration).append(", pictures=");
        return builder.append(this.pictures).append(")").toString();
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        int picturesHash = 0;
        // Builds the hash as total = (total + fieldHash) * 31 in field order, with a null field
        // counting as 0 and the doubles going through Double.hashCode. The last field, pictures,
        // is added without a final multiply.
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String key = this.key;
        int partial = (hash + (key != null ? key.hashCode() : 0)) * 31;
        TrackStatus status = this.status;
        hash = (partial + (status != null ? status.hashCode() : 0)) * 31;
        PointCategory type = this.type;
        partial = type != null ? type.hashCode() : 0;
        Date time = this.time;
        hash = ((((hash + partial) * 31 + (time != null ? time.hashCode() : 0)) * 31 + Double.hashCode(this.latitude)) * 31 + Double.hashCode(this.longitude)) * 31;
        String title = this.title;
        partial = (hash + (title != null ? title.hashCode() : 0)) * 31;
        String description = this.description;
        hash = (partial + (description != null ? description.hashCode() : 0)) * 31;
        Integer duration = this.duration;
        partial = (hash + (duration != null ? duration.hashCode() : 0)) * 31;
        List<Media> pictures = this.pictures;
        if (pictures != null) {
            picturesHash = pictures.hashCode();
        }

        return partial + picturesHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Poi)) {
                return false;
            }

            Poi other = (Poi) o;
            // The coordinates use Double.compare, which makes NaN equal to NaN and 0.0 differ from
            // -0.0, matching Double.hashCode. Every other field uses a null-safe equals, so two
            // pictures lists match only element by element in order.
            if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.key, other.key) || !Intrinsics.areEqual(this.status, other.status) || !Intrinsics.areEqual(this.type, other.type) || !Intrinsics.areEqual(this.time, other.time) || Double.compare(this.latitude, other.latitude) != 0 || Double.compare(this.longitude, other.longitude) != 0 || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.description, other.description) || !Intrinsics.areEqual(this.duration, other.duration) || !Intrinsics.areEqual(this.pictures, other.pictures)) {
                return false;
            }
        }

        return true;
    }
}
