package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

public final class OfflineRouteDeleter {
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;

    public OfflineRouteDeleter(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        w.a0.c.j.e(routeApi, "routeRepository");
        w.a0.c.j.e(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }

    /**
     * sync() is invoked here while the chain is built, so it runs even if the returned object is
     * never subscribed.
     */
    public final o4.a.a deleteOfflineRoute(long id) {
        o4.a.a completable = this.routeRepository.deleteRoute(id)
                .g(this.offlineRepository.sync());
        w.a0.c.j.d(completable, "routeRepository.deleteRo…offlineRepository.sync())");
        return completable;
    }
}
