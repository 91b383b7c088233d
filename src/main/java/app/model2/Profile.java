/*
 * Holds a user profile as an immutable value: an id, first and last name, a picture string, an
 * email, five int counters and a list of federation subscriptions. The constructor assigns all
 * eleven fields once. equals, hashCode and toString each cover all of them, starting with id.
 */
package app.model2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Profile {
    public final String firstName;
    public final String lastName;
    public final String picture;
    public final String email;
    public final int numFollowing;
    public final int numFollowedBy;
    public final int numRoutes;
    public final int numHighlited;
    public final int numLandmarks;
    public final List<FederationSubscription> federations;
    public final String id;

    /**
     * Only id is checked for null; every other reference, federations included, may be null. The
     * counters accept any int, including negative values. The parameter list puts id first even
     * though the field is declared last.
     */
    public Profile(String id, String firstName, String lastName, String picture, String email, int numFollowing, int numFollowedBy, int numRoutes, int numHighlited, int numLandmarks, List<FederationSubscription> federations) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.picture = picture;
        this.email = email;
        this.numFollowing = numFollowing;
        this.numFollowedBy = numFollowedBy;
        this.numRoutes = numRoutes;
        this.numHighlited = numHighlited;
        this.numLandmarks = numLandmarks;
        this.federations = federations;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Profile(id=");
        builder.append(this.id).append(", firstName=").append(this.firstName).append(", lastName=").append(this.lastName).append(", picture=").append(this.picture).append(", email=").append(this.email).append(", numFollowing=").append(this.numFollowing).append(", numFollowedBy=").append(this.numFollowedBy).append(", numRoutes=").append(this.numRoutes).append(", numHighlited=").append(this.numHighlited).append(", numLandmarks=").append(this.numLandmarks).append(", federations=");
        return builder.append(this.federations).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds the fields in the order id, firstName, lastName, picture, email, the five
        // counters, then federations, each step doing (total + value) * 31 with null as 0. The
        // locals hash, partial and result are reused for counters and running totals alike, so
        // only the arithmetic order matters.
        String id = this.id;
        int federationsHash = 0;
        int hash = (id != null ? id.hashCode() : 0) * 31;
        String value = this.firstName;
        int partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.lastName;
        hash = (partial + (value != null ? value.hashCode() : 0)) * 31;
        value = this.picture;
        partial = (hash + (value != null ? value.hashCode() : 0)) * 31;
        value = this.email;
        hash = (partial + (value != null ? value.hashCode() : 0)) * 31;
        partial = (hash + this.numFollowing) * 31;
        hash = this.numFollowedBy;
        int result = (partial + hash) * 31;
        partial = this.numRoutes;
        result = (result + partial) * 31;
        hash = this.numHighlited;
        result = (result + hash) * 31;
        hash = this.numLandmarks;
        result = (result + hash) * 31;
        List<FederationSubscription> federations = this.federations;
        // A null federations list adds 0, while an empty list adds 1 under the List hashCode
        // contract. equals likewise treats null and an empty list as different.
        if (federations != null) {
            federationsHash = federations.hashCode();
        }

        return result + federationsHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof Profile)) {
                return false;
            }

            Profile other = (Profile) o;
            // The five counters are compared as ints. The text fields and federations use a
            // null-safe equals, so two null values match.
            if (!Intrinsics.areEqual(this.id, other.id) || !Intrinsics.areEqual(this.firstName, other.firstName) || !Intrinsics.areEqual(this.lastName, other.lastName) || !Intrinsics.areEqual(this.picture, other.picture) || !Intrinsics.areEqual(this.email, other.email) || this.numFollowing != other.numFollowing || this.numFollowedBy != other.numFollowedBy || this.numRoutes != other.numRoutes || this.numHighlited != other.numHighlited || this.numLandmarks != other.numLandmarks || !Intrinsics.areEqual(this.federations, other.federations)) {
                return false;
            }
        }

        return true;
    }
}
