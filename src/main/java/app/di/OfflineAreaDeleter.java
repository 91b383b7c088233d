package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

public final class OfflineAreaDeleter {
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;

    public OfflineAreaDeleter(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        w.a0.c.j.e(routeApi, "routeRepository");
        w.a0.c.j.e(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }

    /**
     * Calls deletePoi, not deleteRoute. sync() is invoked as soon as this method runs, before the
     * returned object is subscribed.
     */
    public final o4.a.a deleteOfflineArea(long id) {
        o4.a.a completable = this.routeRepository.deletePoi(id)
                .g(this.offlineRepository.sync());
        w.a0.c.j.d(completable, "routeRepository.deletePo…offlineRepository.sync())");
        return completable;
    }
}
