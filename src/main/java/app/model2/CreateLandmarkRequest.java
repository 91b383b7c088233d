/*
 * Carries the data for creating a landmark: a name, a category, a coordinate pair and four
 * optional text fields for description, phone, schedule and website. Every field is final and set
 * once by the constructor, and the class is Serializable so instances can go through Java
 * serialization. Equality, hashing and toString cover all eight fields in one order, so instances
 * with equal values behave as the same key.
 */
package app.model2;

import app.model.PlaceCategory;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Request to create a landmark
 *
 * @property name name of landmark
 * @property type landmark type
 * @property latitude landmark latitude
 * @property longitude landmark longitude
 * @property description landmark description
 * @property phone contact informaton phone number
 */
public final class CreateLandmarkRequest implements Serializable {

    @NotNull
    public final String name;

    @NotNull
    public final PlaceCategory type;

    /**
     * Latitude and longitude are plain doubles with no range check here; any value the caller
     * passes is stored.
     */
    public final double latitude;

    public final double longitude;

    /**
     * The four nullable text fields may be left null when no value is given; equality treats null
     * as matching only null.
     */
    @Nullable
    public final String description;

    @Nullable
    public final String phone;

    @Nullable
    public final String schedule;

    @Nullable
    public final String websiteUrl;

    public CreateLandmarkRequest(@NotNull String name, @NotNull PlaceCategory type, double latitude, double longitude,
                                 @Nullable String description, @Nullable String phone, @Nullable String schedule,
                                 @Nullable String websiteUrl) {
        this.name = name;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.description = description;
        this.phone = phone;
        this.schedule = schedule;
        this.websiteUrl = websiteUrl;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof CreateLandmarkRequest) {
                CreateLandmarkRequest other = (CreateLandmarkRequest) object;
                // Coordinates are compared with Double.compare rather than ==, so NaN equals NaN
                // and 0.0 differs from -0.0, which matches what Double.hashCode gives in hashCode.
                return Intrinsics.areEqual(this.name, other.name)
                        && Intrinsics.areEqual(this.type, other.type)
                        && Double.compare(this.latitude, other.latitude) == 0
                        && Double.compare(this.longitude, other.longitude) == 0
                        && Intrinsics.areEqual(this.description, other.description)
                        && Intrinsics.areEqual(this.phone, other.phone)
                        && Intrinsics.areEqual(this.schedule, other.schedule)
                        && Intrinsics.areEqual(this.websiteUrl, other.websiteUrl);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the eight field hashes with the factor 31, using 0 for null optional fields and
        // Double.hashCode for the coordinates; changing the field order changes every hash.
        return ((((((((this.name != null ? this.name.hashCode() : 0)
                * 31 + (this.type != null ? this.type.hashCode() : 0))
                * 31 + Double.hashCode(this.latitude))
                * 31 + Double.hashCode(this.longitude))
                * 31 + (this.description != null ? this.description.hashCode() : 0))
                * 31 + (this.phone != null ? this.phone.hashCode() : 0))
                * 31 + (this.schedule != null ? this.schedule.hashCode() : 0))
                * 31 + (this.websiteUrl != null ? this.websiteUrl.hashCode() : 0));
    }

    public String toString() {
        return "CreateLandmarkRequest(name=" + this.name
                + ", type=" + this.type
                + ", latitude=" + this.latitude
                + ", longitude=" + this.longitude
                + ", description=" + this.description
                + ", phone=" + this.phone
                + ", schedule=" + this.schedule
                + ", websiteUrl=" + this.websiteUrl + ")";
    }
}
