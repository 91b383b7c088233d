/*
 * A function that turns a Route into an o4.a.x.e.a.l wrapping the observable that
 * repository.routeDbSource.observeRoute gives for it. Four helpers passed to observeRoute are
 * built with this PurchaseFlow, and RecordingFlowStep uses it to reach the repository's
 * mediaMapper. The other helpers are shared singletons.
 */
package app.repository;

import app.model2.Route;

public final class PurchaseFlow<T, R> implements o4.a.w.e_2 {
    public final RouteRepositoryImpl repository;

    public PurchaseFlow(RouteRepositoryImpl routeRepositoryImpl) {
        this.repository = routeRepositoryImpl;
    }

    @Override
    public Object a(Object value) {
        Route it = (Route) value;
        w.a0.c.j.e(it, "it");
        o4.a.o observed = this.repository.routeDbSource.observeRoute(it, new ItemForwarder(this), ProfileKeyGetter.INSTANCE, new UpdateRouteAction(this), ProfileIdGetter.INSTANCE, new RouteDeleteAction(this), SubscriptionStateSelector.INSTANCE, new RecordingFlowStep(this));
        return new o4.a.x.e.a.l<>(observed);
    }
}
