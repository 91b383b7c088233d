package app.di;

import app.data.prefs.RouteDetails;
import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Reflection;

/**
 * Builds a RouteListInteractor from three injector lookups. A binding of another type fails at the
 * cast with ClassCastException.
 */
public final class OfflineMapFactory implements l4.a.h.a {
    @Override
    public Object b(l4.a.d.a injector, String tag) {
        Object routeDetails = k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null);
        Object routeApi = k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteApi.class), null, 2, null);
        // Arguments must stay in details, api, queue order to match the constructor.
        return new RouteListInteractor((RouteDetails) routeDetails, (RouteApi) routeApi, (RouteSyncQueue) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteSyncQueue.class), null, 2, null));
    }

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }
}
