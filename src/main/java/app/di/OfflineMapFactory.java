/*
 * Injection factory that resolves RouteDetails, RouteApi and RouteSyncQueue by Kotlin class with
 * no qualifier and combines them into a new RouteListInteractor. a() reports BY_USE, as the other
 * factories here do.
 */
package app.di;

import app.data.prefs.RouteDetails;
import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Reflection;

public final class OfflineMapFactory implements l4.a.h.a {
    @Override
    public Object b(l4.a.d.a injector, String tag) {
        Object routeDetails = injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null);
        Object routeApi = injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null);
        return new RouteListInteractor((RouteDetails) routeDetails, (RouteApi) routeApi, (RouteSyncQueue) injector.b(Reflection.getOrCreateKotlinClass(RouteSyncQueue.class), null));
    }

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }
}
