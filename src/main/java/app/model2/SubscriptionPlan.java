/*
 * Describes a subscription plan: its id, plan type, name and three limits on pinned routes,
 * landmarks and imported routes. The limits are plain ints with no range check, and the whole plan
 * takes part in a subscription's equality through equals and hashCode here.
 */
package app.model2;

import app.model.PremiumPlan;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Subscription plan
 * @property id subscription plan ID
 * @property type plan type
 * @property name plan name
 * @property maxNumPinned maximum number of pinned routes
 * @property maxNumLandmarks maximum number of landmarks
 * @property maxNumImportedRoutes maximum number of imported routes
 */
public final class SubscriptionPlan {

    @NotNull
    public final String id;

    @NotNull
    public final PremiumPlan type;

    @NotNull
    public final String name;

    /**
     * The three limits are ints set once by the constructor; nothing here rejects zero or negative
     * values.
     */
    public final int maxNumPinned;

    public final int maxNumLandmarks;

    public final int maxNumImportedRoutes;

    public SubscriptionPlan(@NotNull String id, @NotNull PremiumPlan type, @NotNull String name, int maxNumPinned,
                             int maxNumLandmarks, int maxNumImportedRoutes) {
        this.id = id;
        this.type = type;
        this.name = name;
        this.maxNumPinned = maxNumPinned;
        this.maxNumLandmarks = maxNumLandmarks;
        this.maxNumImportedRoutes = maxNumImportedRoutes;
    }


    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SubscriptionPlan) {
                SubscriptionPlan that = (SubscriptionPlan) object;
                // Reference fields use areEqual and the three limits use ==, so plans with the
                // same id but different limits are unequal.
                return Intrinsics.areEqual(this.id, that.id)
                        && Intrinsics.areEqual(this.type, that.type)
                        && Intrinsics.areEqual(this.name, that.name)
                        && this.maxNumPinned == that.maxNumPinned
                        && this.maxNumLandmarks == that.maxNumLandmarks
                        && this.maxNumImportedRoutes == that.maxNumImportedRoutes;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Folds the id, type and name hashes, then the three limits via Integer.hashCode, which
        // returns the int itself; e.g. with the first three hashes 0 and limits 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026.
        return ((((((this.id != null ? this.id.hashCode() : 0)
                * 31 + (this.type != null ? this.type.hashCode() : 0))
                * 31 + (this.name != null ? this.name.hashCode() : 0))
                * 31 + Integer.hashCode(this.maxNumPinned))
                * 31 + Integer.hashCode(this.maxNumLandmarks))
                * 31 + Integer.hashCode(this.maxNumImportedRoutes));
    }

    public String toString() {
        return "SubscriptionPlan(id=" + this.id
                + ", type=" + this.type
                + ", name=" + this.name
                + ", maxNumPinned=" + this.maxNumPinned
                + ", maxNumLandmarks=" + this.maxNumLandmarks
                + ", maxNumImportedRoutes=" + this.maxNumImportedRoutes + ")";
    }
}
