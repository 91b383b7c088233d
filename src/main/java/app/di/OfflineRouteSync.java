/*
 * Holds a RouteApi and a RouteSyncQueue, each rejected by the constructor when null; the class has
 * no methods, so its fields are reached directly.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineRouteSync {
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;

    public OfflineRouteSync(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        Intrinsics.checkNotNullParameter(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }
}
