/*
 * Stop test for the repeatUntil loop built in RouteActivationWaiter; each evaluation adds one to
 * the shared counter.
 */
package app.di;

import app.model.AccountStatus;
import app.model.PremiumPlan;

import io.reactivex.functions.BooleanSupplier;

import kotlin.jvm.internal.Ref;

public final class ActiveRouteWaitCondition implements BooleanSupplier {
    public final Ref.IntRef attemptCounter;
    public final RouteActivationWaiter waiter;

    public ActiveRouteWaitCondition(RouteActivationWaiter routeActivationWaiter, Ref.IntRef attemptCounter) {
        this.waiter = routeActivationWaiter;
        this.attemptCounter = attemptCounter;
    }

    @Override
    public final boolean getAsBoolean() {
        this.attemptCounter.element++;
        // True when the plan type is not NONE and the status is ACTIVE, or once the count exceeds
        // ten; starting from 0, the eleventh check stops the loop whatever the plan state.
        return (this.waiter.dependencies.settingsPreferences.getType() != PremiumPlan.NONE && this.waiter.dependencies.settingsPreferences.getStatus() == AccountStatus.ACTIVE) || this.attemptCounter.element > 10;
    }
}
