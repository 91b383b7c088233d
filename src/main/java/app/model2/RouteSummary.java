/*
 * Summarises one route for listing: local id and remote key, source type, start time, position,
 * visibility and pin flags, category, name, picture, difficulty, distance, duration, rating and
 * author. The constructor also fetches a RouteDetails object on its own, and the two helper
 * methods compare the route's user with the name parts and key read from it. getAuthorName picks
 * the author text and isOwnedByMe decides ownership; both treat a route with neither key nor user
 * as belonging to the user those stored values describe.
 */
package app.model2;

import app.data.prefs.RouteDetails;
import app.model.ActivityType;
import app.model.Difficulty;
import app.model.TrackSource;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RouteSummary extends RouteBase {

    @Nullable
    public final Long id;

    @Nullable
    public final String key;

    @NotNull
    public final TrackSource type;

    @NotNull
    public final Date time;

    public final double latitude;

    public final double longitude;

    public final boolean isPublic;

    @NotNull
    public final ActivityType category;

    @NotNull
    public final String name;

    @Nullable
    public final String picture;

    @NotNull
    public final Difficulty difficulty;

    public final boolean isPinned;

    public final int distance;

    public final int duration;

    /**
     * rating is the only field that is not final, so it can be changed after construction; equals
     * and hashCode read its current value.
     */
    @Nullable
    public Float rating;

    @Nullable
    public final User user;

    /**
     * userService is not a constructor argument and is left out of equals, hashCode and toString,
     * so two summaries with the same data compare equal whatever it holds.
     */
    @NotNull
    public final RouteDetails userService;

    public RouteSummary(Long id, String key, TrackSource type, Date time, double latitude, double longitude,
                        boolean isPublic, ActivityType category, String name, String picture, Difficulty difficulty,
                        boolean isPinned, int distance, int duration, Float rating, User user) {
        this.id = id;
        this.key = key;
        this.type = type;
        this.time = time;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isPublic = isPublic;
        this.category = category;
        this.name = name;
        this.picture = picture;
        this.difficulty = difficulty;
        this.isPinned = isPinned;
        this.distance = distance;
        this.duration = duration;
        this.rating = rating;
        this.user = user;
        // Obtained on each construction by a call given the Kotlin class of RouteDetails, with the
        // result cast to RouteDetails.
        this.userService = (RouteDetails) l4.a.c.a(Reflection.getOrCreateKotlinClass(RouteDetails.class), null);
    }

    @Nullable
    public final String getAuthorName() {
        // Three cases: no key and no user builds the name from getUrl and getCode joined by a
        // space, turning null parts into empty strings, so both null give a single space; a user
        // with both names whose first name is not the literal "null null" gives "first last";
        // otherwise a user whose key equals getSubtitle gives "Me". Any other case, including a
        // key with no user, returns null.
        String authorName = null;
        if (this.key == null && this.user == null) {
            String name = this.userService.getUrl();
            String code = this.userService.getCode();
            authorName = (name == null ? "" : name) + ' ' + (code != null ? code : "");
        } else if (this.user != null) {
            if (this.user.firstName != null && this.user.lastName != null
                    && !Intrinsics.areEqual(this.user.firstName, "null null")) {
                authorName = this.user.firstName + ' ' + this.user.lastName;
            } else if (Intrinsics.areEqual(this.userService.getSubtitle(), this.user.key)) {
                authorName = "Me";
            }
        }
        return authorName;
    }

    public final boolean isOutdoorType() {
        // True only for the GR, PR and SL track sources; every other source gives false.
        return this.type == TrackSource.GR || this.type == TrackSource.PR || this.type == TrackSource.SL;
    }

    public final boolean isOwnedByMe() {
        // Checks in order: neither key nor user means owned; a first and last name equal to getUrl
        // and getCode means owned; a first name equal to those two joined by a space means owned;
        // the remaining cases are settled by the branch below.
        boolean isOwnedByMe = true;
        if (this.key == null && this.user == null) {
            return true;
        }
        // With no user both the first name here and the last name in the next check are null, so a
        // route with a key but no user passes the next check only when getUrl and getCode both
        // return null.
        String firstName = this.user != null ? this.user.firstName : null;
        if (Intrinsics.areEqual(firstName, userService.getUrl())
                && Intrinsics.areEqual(user != null ? user.lastName : null, userService.getCode())) {
            return true;
        }
        // a stored route keeps its user's whole name in the first name: the stored first and last
        // names joined by a space
        if (!Intrinsics.areEqual(firstName, userService.getUrl() + ' '
                + userService.getCode())) {
            // Reached when the joined-name check fails, e.g. getUrl "A", getCode "B" and a first
            // name other than "A B"; a user then counts as the owner only if getSubtitle equals
            // the user's key, and no user gives false.
            if (this.user != null) {
                if (!Intrinsics.areEqual(this.userService.getSubtitle(), this.user.key)) {
                    // computed but never used
                    boolean hasRealName;
                    if (this.user.firstName != null && this.user.lastName != null) {
                        hasRealName = !Intrinsics.areEqual(this.user.firstName, "null null");
                    }
                    isOwnedByMe = false;
                }
                return isOwnedByMe;
            }
            return false;
        }
        return true;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof RouteSummary) {
                RouteSummary other = (RouteSummary) object;
                // Compares every constructor field, using Double.compare for the coordinates and
                // == for the boolean and int fields.
                return Intrinsics.areEqual(this.id, other.id)
                        && Intrinsics.areEqual(this.key, other.key)
                        && Intrinsics.areEqual(this.type, other.type)
                        && Intrinsics.areEqual(this.time, other.time)
                        && Double.compare(this.latitude, other.latitude) == 0
                        && Double.compare(this.longitude, other.longitude) == 0
                        && this.isPublic == other.isPublic
                        && Intrinsics.areEqual(this.category, other.category)
                        && Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.picture, other.picture)
                        && Intrinsics.areEqual(this.difficulty, other.difficulty)
                        && this.isPinned == other.isPinned
                        && this.distance == other.distance
                        && this.duration == other.duration
                        && Intrinsics.areEqual(this.rating, other.rating)
                        && Intrinsics.areEqual(this.user, other.user);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the sixteen field hashes with factor 31; booleans add 1 or 0 and the coordinates
        // use Double.hashCode, keeping the hash consistent with equals.
        return ((((((((((((((((this.id != null ? this.id.hashCode() : 0)
                * 31 + (this.key != null ? this.key.hashCode() : 0))
                * 31 + (this.type != null ? this.type.hashCode() : 0))
                * 31 + (this.time != null ? this.time.hashCode() : 0))
                * 31 + Double.hashCode(this.latitude))
                * 31 + Double.hashCode(this.longitude))
                * 31 + (this.isPublic ? 1 : 0))
                * 31 + (this.category != null ? this.category.hashCode() : 0))
                * 31 + (this.name != null ? this.name.hashCode() : 0))
                * 31 + (this.picture != null ? this.picture.hashCode() : 0))
                * 31 + (this.difficulty != null ? this.difficulty.hashCode() : 0))
                * 31 + (this.isPinned ? 1 : 0))
                * 31 + Integer.hashCode(this.distance))
                * 31 + Integer.hashCode(this.duration))
                * 31 + (this.rating != null ? this.rating.hashCode() : 0))
                * 31 + (this.user != null ? this.user.hashCode() : 0));
    }

    public String toString() {
        return "RouteSummary(id=" + this.id
                + ", key=" + this.key
                + ", type=" + this.type
                + ", time=" + this.time
                + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude
                + ", isPublic=" + this.isPublic
                + ", category=" + this.category
                + ", name=" + this.name
                + ", picture=" + this.picture
                + ", difficulty=" + this.difficulty
                + ", isPinned=" + this.isPinned
                + ", distance=" + this.distance
                + ", duration=" + this.duration
                + ", rating=" + this.rating
                + ", user=" + this.user + ")";
    }
}
