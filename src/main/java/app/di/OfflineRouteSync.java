package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

/**
 * Only holds RouteApi and RouteSyncQueue; it defines no methods, so no sync is started from here.
 */
public final class OfflineRouteSync {
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;

    public OfflineRouteSync(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        w.a0.c.j.e(routeApi, "routeRepository");
        w.a0.c.j.e(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }
}
