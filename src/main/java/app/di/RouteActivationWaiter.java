package app.di;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Maps each Boolean to a wait on account refresh; the Boolean's value is never examined, only
 * passed on at the end.
 */
public final class RouteActivationWaiter<T, R> implements o4.a.w.e_2<T, R> {
    public final RouteContext dependencies;

    public RouteActivationWaiter(RouteContext routeContext) {
        this.dependencies = routeContext;
    }

    @Override
    public Object a(Object obj) {
        Boolean value = (Boolean) obj;
        w.a0.c.j.e(value, "it");
        // A fresh counter is made per input, so each value gets its own eleven-call limit.
        w.a0.c.u attemptCounter = new w.a0.c.u();
        attemptCounter.a = 0;
        // Refresh the user every second until the plan is active or ten attempts have passed, then emit the input
        o4.a.a refreshed = this.dependencies.userRepository.refreshUser();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Objects.requireNonNull(refreshed);
        o4.a.n scheduler = o4.a.z.a.b;
        Objects.requireNonNull(unit, "unit is null");
        Objects.requireNonNull(scheduler, "scheduler is null");
        // 1000L read in MILLISECONDS gives a one second gap before each refresh.
        o4.a.x.e.a.e_2 delayed = new o4.a.x.e.a.e_2(refreshed, 1000L, unit, scheduler, false);
        ActiveRouteWaitCondition condition = new ActiveRouteWaitCondition(this, attemptCounter);
        o4.a.f flowable;
        if ((Object) delayed instanceof o4.a.x.c.b) {
            flowable = ((o4.a.x.c.b) (Object) delayed).f();
        } else {
            flowable = new o4.a.x.e.a.u<>(delayed);
        }
        Objects.requireNonNull(flowable);
        o4.a.x.e.b.c0 repeated = new o4.a.x.e.b.c0<>(flowable, condition);
        return new o4.a.x.e.a.k<>(repeated).i(new o4.a.x.e.e.o<>(value));
    }
}
