package app.repository;

import app.model2.Route;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class PurchaseFlow<T, R> implements Function {
    public final RouteRepositoryImpl repository;

    public PurchaseFlow(RouteRepositoryImpl routeRepositoryImpl) {
        this.repository = routeRepositoryImpl;
    }

    /**
     * Each Route gets a fresh observeRoute call wired to this flow's callbacks; the result is
     * wrapped before being returned.
     */
    @Override
    public Object apply(Object value) {
        Route it = (Route) value;
        Intrinsics.checkNotNullParameter(it, "it");
        Single observed = this.repository.routeDbSource.observeRoute(it, new ItemForwarder(this), ProfileKeyGetter.INSTANCE, new UpdateRouteAction(this), ProfileIdGetter.INSTANCE, new RouteDeleteAction(this), SubscriptionStateSelector.INSTANCE, new RecordingFlowStep(this));
        return observed.ignoreElement();
    }
}
