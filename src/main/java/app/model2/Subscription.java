/*
 * Holds a user's subscription: start and expiry dates, the plan with its limits, the purchase
 * platform name and the account status. All fields are final references set by the constructor;
 * the two Date objects are stored as given, and Date is mutable, so changing one later changes
 * this object's equality and hash.
 */
package app.model2;

import app.model.AccountStatus;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Subscription
 * @property startsAt date when subscription starts
 * @property expiresAt date when subscription expires
 * @property plan subscription plan
 * @property platform name of subscription purchase platform
 * @property status subscription status
 */
public final class Subscription {

    @NotNull
    public final Date startsAt;

    /**
     * Nothing here checks that expiresAt falls after startsAt; the constructor stores both dates
     * as passed.
     */
    @NotNull
    public final Date expiresAt;

    @NotNull
    public final SubscriptionPlan plan;

    @NotNull
    public final String platform;

    @NotNull
    public final AccountStatus status;

    public Subscription(@NotNull Date startsAt, @NotNull Date expiresAt, @NotNull SubscriptionPlan plan,
                        @NotNull String platform, @NotNull AccountStatus status) {
        this.startsAt = startsAt;
        this.expiresAt = expiresAt;
        this.plan = plan;
        this.platform = platform;
        this.status = status;
    }


    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Subscription) {
                Subscription that = (Subscription) object;
                // The plan is compared with SubscriptionPlan.equals, so two subscriptions match
                // only if their plans agree on id, type, name and all three limits.
                return Intrinsics.areEqual(this.startsAt, that.startsAt)
                        && Intrinsics.areEqual(this.expiresAt, that.expiresAt)
                        && Intrinsics.areEqual(this.plan, that.plan)
                        && Intrinsics.areEqual(this.platform, that.platform)
                        && Intrinsics.areEqual(this.status, that.status);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Same 31-based fold over the five fields, using each field's own hashCode, the plan's
        // included.
        return (((((this.startsAt != null ? this.startsAt.hashCode() : 0)
                * 31 + (this.expiresAt != null ? this.expiresAt.hashCode() : 0))
                * 31 + (this.plan != null ? this.plan.hashCode() : 0))
                * 31 + (this.platform != null ? this.platform.hashCode() : 0))
                * 31 + (this.status != null ? this.status.hashCode() : 0));
    }

    public String toString() {
        return "Subscription(startsAt=" + this.startsAt
                + ", expiresAt=" + this.expiresAt
                + ", plan=" + this.plan
                + ", platform=" + this.platform
                + ", status=" + this.status + ")";
    }
}
