/*
 * Function for a Boolean stream that turns each value into a Single which keeps refreshing the
 * subscription until ActiveRouteWaitCondition is met, then re-emits the same Boolean.
 */
package app.di;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public final class RouteActivationWaiter<T, R> implements Function<T, R> {
    public final RouteContext dependencies;

    public RouteActivationWaiter(RouteContext routeContext) {
        this.dependencies = routeContext;
    }

    @Override
    public Object apply(Object obj) {
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullParameter(value, "it");
        // New counter per apply call, shared only with this call's condition, so separate inputs
        // never share attempts.
        Ref.IntRef attemptCounter = new Ref.IntRef();
        attemptCounter.element = 0;
        // Refresh the user every second until the plan is active or ten attempts have passed, then emit the input
        Completable refreshed = this.dependencies.userRepository.refreshSubscription();
        TimeUnit unit = TimeUnit.MILLISECONDS;
        Scheduler scheduler = Schedulers.computation();
        // Each round runs the refresh and delays its completion by one second; repeatUntil tests
        // after every round, so at most 11 rounds run, and a refresh error ends the Single with
        // that error.
        Completable delayed = refreshed.delay(1000L, unit, scheduler);
        ActiveRouteWaitCondition condition = new ActiveRouteWaitCondition(this, attemptCounter);
        return delayed.repeatUntil(condition).andThen(Single.just(value));
    }
}
