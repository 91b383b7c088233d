/*
 * Packs a route's key, plus its rating and id when present, into a new Bundle. It then queues a
 * BundleCallbackAction carrying that bundle until the presenter's router is ready.
 */
package app.map.actions;

import android.os.Bundle;

import app.model2.RouteBase;
import app.model2.RouteSummary;
import app.routes.map.BundleCallbackAction;
import app.routes.map.RoutesMapPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteBundler extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final RouteBase $route;

    public RouteBundler(RouteBase routeBase) {
        super(1);
        this.$route = routeBase;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // The cast requires $route to be a RouteSummary; any other RouteBase throws
        // ClassCastException before the bundle is built.
        RouteSummary route = (RouteSummary) this.$route;
        Bundle bundle = new Bundle();
        bundle.putString("routeKey", route.key);
        Number rating = route.rating;
        // A null rating or id leaves its key out instead of storing zero. For example, id 42 with
        // no rating yields only "routeKey" and "routeId".
        if (rating != null) {
            bundle.putFloat("rating", rating.floatValue());
        }
        Number id = route.id;
        if (id != null) {
            bundle.putLong("routeId", id.longValue());
        }
        BundleCallbackAction bundleCallbackAction = new BundleCallbackAction(bundle);
        routesMapPresenter.whenRouterReady(bundleCallbackAction);
        return Unit.INSTANCE;
    }
}
