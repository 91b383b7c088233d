package app.di;

import app.model.AccountStatus;
import app.model.PremiumPlan;

public final class ActiveRouteWaitCondition implements o4.a.w.c {
    public final w.a0.c.u attemptCounter;
    public final RouteActivationWaiter waiter;

    public ActiveRouteWaitCondition(RouteActivationWaiter routeActivationWaiter, w.a0.c.u attemptCounter) {
        this.waiter = routeActivationWaiter;
        this.attemptCounter = attemptCounter;
    }

    /**
     * Counts each call before checking; with the count starting at 0, the eleventh call returns
     * true even if the plan never turns active.
     */
    @Override
    public final boolean a() {
        this.attemptCounter.a++;
        return (this.waiter.dependencies.settingsPreferences.getType() != PremiumPlan.NONE && this.waiter.dependencies.settingsPreferences.getStatus() == AccountStatus.ACTIVE) || this.attemptCounter.a > 10;
    }
}
