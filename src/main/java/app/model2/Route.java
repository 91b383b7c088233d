/*
 * Holds one route's metadata, owner, map point and its lists of stretches and points of interest,
 * and derives totals from those lists. The constructor takes a bit mask that swaps selected
 * arguments for defaults, then fetches a RouteDetails instance through l4.a.c.a; in the code here,
 * only the ownership check reads it. The totals walk stretches or pois again on every call, so
 * they follow the current list contents. Equality, hashing and the text form cover the same
 * twenty-two fields and leave routeDetails out.
 */
package app.model2;

import app.data.prefs.RouteDetails;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.TrackSource;
import app.model.TrackStatus;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * The fields are public and many are mutable, and all but routeDetails feed hashCode, so changing
 * one on a route already held in a hash-based collection leaves it filed under its old hash.
 */
public final class Route implements Serializable {
    public Long id;
    public String key;
    public String parentKey;
    public boolean isPublic;
    public boolean isPinned;
    public ActivityType category;
    public String name;
    public String description;
    public String picture;
    public Difficulty difficulty;
    public TrackStatus status;
    public final TrackSource type;
    public int version;
    public final String source;
    public final Date time;
    public final double latitude;
    public final double longitude;
    public final User user;
    public Float rating;
    public final Integer dones;
    /**
     * Never null after construction when its mask bit is set, because the constructor then puts a
     * fresh empty ArrayList here; otherwise it is whatever list the caller passed.
     */
    public final List<Stretch> stretches;
    public final List<Poi> pois;
    public final RouteDetails routeDetails;

    /**
     * Bit n of mask stands for the zero-based parameter n: id is 1, key 2, parentKey 4,
     * description 128, picture 256, user 131072, rating 262144, stretches 1048576 and pois
     * 2097152; other parameters have no bit and are always stored as given.
     */
    public Route(Long id, String key, String parentKey, boolean isPublic, boolean isPinned, ActivityType category, String name, String description, String picture, Difficulty difficulty, TrackStatus status, TrackSource type, int version, String source, Date time, double latitude, double longitude, User user, Float rating, Integer dones, List<Stretch> stretches, List<Poi> pois, int mask) {
        // Each set bit in mask replaces the matching parameter with its default value
        Float ratingValue = (mask & 262144) != 0 ? null : rating;
        // A mask of 1048576 | 2097152 (3145728) gives the route two new empty lists, so the sums
        // below return 0 instead of failing on a null list.
        List<Stretch> stretchList = (mask & 1048576) != 0 ? new ArrayList<>() : stretches;
        List<Poi> poiList = (mask & 2097152) != 0 ? new ArrayList<>() : pois;
        String keyValue = (mask & 2) != 0 ? null : key;
        String parentKeyValue = (mask & 4) != 0 ? null : parentKey;
        String descriptionValue = (mask & 128) != 0 ? null : description;
        String pictureValue = (mask & 256) != 0 ? null : picture;
        User userValue = (mask & 131072) != 0 ? null : user;
        // With mask 1 the id argument is ignored and the field is null even if a value was passed.
        this.id = (mask & 1) != 0 ? null : id;
        this.key = keyValue;
        this.parentKey = parentKeyValue;
        this.isPublic = isPublic;
        this.isPinned = isPinned;
        this.category = category;
        this.name = name;
        this.description = descriptionValue;
        this.picture = pictureValue;
        this.difficulty = difficulty;
        this.status = status;
        this.type = type;
        this.version = version;
        this.source = source;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.user = userValue;
        this.rating = ratingValue;
        this.dones = dones;
        this.stretches = stretchList;
        this.pois = poiList;
        // routeDetails is not a constructor argument; every new Route asks l4.a.c.a for the
        // RouteDetails class, and this value is then read by isOwnedByUser.
        this.routeDetails = (RouteDetails) l4.a.c.a(Reflection.getOrCreateKotlinClass(RouteDetails.class), null);
    }

    /**
     * Adds each stretch's distance, counting a null distance as 0, so an empty list or all-null
     * distances give 0; the sum uses int arithmetic.
     */
    public final int sumDistance() {
        int sum = 0;
        for (Stretch stretch : this.stretches) {
            Integer distance = stretch.distance;
            sum += distance != null ? distance.intValue() : 0;
        }
        return sum;
    }

    /**
     * Same walk as sumDistance but over each stretch's duration; null durations add nothing.
     */
    public final int sumDuration() {
        int sum = 0;
        for (Stretch stretch : this.stretches) {
            Integer duration = stretch.duration;
            sum += duration != null ? duration.intValue() : 0;
        }
        return sum;
    }

    /**
     * The flag picks which single column is summed: true totals elevationUp, false totals
     * elevationDown, with nulls counted as 0; the two are never combined.
     */
    public final int sumElevation(boolean up) {
        int sum = 0;
        if (up) {
            for (Stretch stretch : this.stretches) {
                Integer elevationUp = stretch.elevationUp;
                sum += elevationUp != null ? elevationUp.intValue() : 0;
            }
        } else {
            for (Stretch stretch : this.stretches) {
                Integer elevationDown = stretch.elevationDown;
                sum += elevationDown != null ? elevationDown.intValue() : 0;
            }
        }
        return sum;
    }

    /**
     * Totals only the durations stored on points of interest and leaves stretch durations out, so
     * a full trip time would need sumDuration added to this.
     */
    public final int sumPoiDuration() {
        int sum = 0;
        for (Poi poi : this.pois) {
            Integer duration = poi.duration;
            sum += duration != null ? duration.intValue() : 0;
        }
        return sum;
    }

    /**
     * True just for the GR, PR and SL track sources; a null type or any other source gives false.
     */
    public final boolean isSpecialType() {
        TrackSource trackSource = this.type;
        return trackSource == TrackSource.GR || trackSource == TrackSource.PR || trackSource == TrackSource.SL;
    }

    /**
     * Three outcomes: no key and no user gives true; a user present gives true only when the
     * routeDetails subtitle equals that user's key, with a null subtitle and null user key also
     * counting as equal; a key with no user gives false.
     */
    public final boolean isOwnedByUser() {
        if (this.key == null && this.user == null) {
            return true;
        }
        User owner = this.user;
        if (owner != null) {
            return Intrinsics.areEqual(this.routeDetails.getSubtitle(), owner.key);
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Route) {
                Route route = (Route) obj;
                // Doubles go through Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
                // which matches Double.hashCode; lists compare element by element in order.
                return Intrinsics.areEqual(this.id, route.id) && Intrinsics.areEqual(this.key, route.key) && Intrinsics.areEqual(this.parentKey, route.parentKey) && this.isPublic == route.isPublic && this.isPinned == route.isPinned && Intrinsics.areEqual(this.category, route.category) && Intrinsics.areEqual(this.name, route.name) && Intrinsics.areEqual(this.description, route.description) && Intrinsics.areEqual(this.picture, route.picture) && Intrinsics.areEqual(this.difficulty, route.difficulty) && Intrinsics.areEqual(this.status, route.status) && Intrinsics.areEqual(this.type, route.type) && this.version == route.version && Intrinsics.areEqual(this.source, route.source) && Intrinsics.areEqual(this.time, route.time) && Double.compare(this.latitude, route.latitude) == 0 && Double.compare(this.longitude, route.longitude) == 0 && Intrinsics.areEqual(this.user, route.user) && Intrinsics.areEqual(this.rating, route.rating) && Intrinsics.areEqual(this.dones, route.dones) && Intrinsics.areEqual(this.stretches, route.stretches) && Intrinsics.areEqual(this.pois, route.pois);
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Long id = this.id;
        // Each field's hash, or 0 for null, is added and the running total multiplied by 31, in
        // the same field order that equals checks, keeping equal routes on equal hashes.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String key = this.key;
        result = (result + (key != null ? key.hashCode() : 0)) * 31;
        String parentKey = this.parentKey;
        result = (result + (parentKey != null ? parentKey.hashCode() : 0)) * 31;
        result = (result + (this.isPublic ? 1 : 0)) * 31;
        result = (result + (this.isPinned ? 1 : 0)) * 31;
        ActivityType category = this.category;
        result = (result + (category != null ? category.hashCode() : 0)) * 31;
        String name = this.name;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        String description = this.description;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        String picture = this.picture;
        result = (result + (picture != null ? picture.hashCode() : 0)) * 31;
        Difficulty difficulty = this.difficulty;
        result = (result + (difficulty != null ? difficulty.hashCode() : 0)) * 31;
        TrackStatus status = this.status;
        result = (result + (status != null ? status.hashCode() : 0)) * 31;
        TrackSource type = this.type;
        // Version is an int and enters the total directly instead of through a hashCode call.
        result = (((result + (type != null ? type.hashCode() : 0)) * 31) + this.version) * 31;
        String source = this.source;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        Date time = this.time;
        result = (((((result + (time != null ? time.hashCode() : 0)) * 31) + Double.hashCode(this.latitude)) * 31) + Double.hashCode(this.longitude)) * 31;
        User user = this.user;
        result = (result + (user != null ? user.hashCode() : 0)) * 31;
        Float rating = this.rating;
        result = (result + (rating != null ? rating.hashCode() : 0)) * 31;
        Integer dones = this.dones;
        result = (result + (dones != null ? dones.hashCode() : 0)) * 31;
        List<Stretch> stretches = this.stretches;
        result = (result + (stretches != null ? stretches.hashCode() : 0)) * 31;
        List<Poi> pois = this.pois;
        return result + (pois != null ? pois.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Route(id=");
        sb.append(this.id);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", parentKey=");
        sb.append(this.parentKey);
        sb.append(", isPublic=");
        sb.append(this.isPublic);
        sb.append(", isPinned=");
        sb.append(this.isPinned);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", picture=");
        sb.append(this.picture);
        sb.append(", difficulty=");
        sb.append(this.difficulty);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", time=");
        sb.append(this.time);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", dones=");
        sb.append(this.dones);
        sb.append(", stretches=");
        sb.append(this.stretches);
        sb.append(", pois=");
        sb.append(this.pois);
        sb.append(")");
        return sb.toString();
    }
}
