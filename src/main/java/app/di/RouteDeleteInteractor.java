package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

public final class RouteDeleteInteractor {
    public final RouteApi routeRepository;
    public final RouteSyncQueue offlineRepository;

    public RouteDeleteInteractor(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        w.a0.c.j.e(routeApi, "routeRepository");
        w.a0.c.j.e(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }

    public final o4.a.a deleteRoute(long rid) {
        // Java evaluates deleteRoute(rid) before sync(), and both calls happen here, when this
        // method is invoked.
        o4.a.a g = this.routeRepository.deleteRoute(rid).g(offlineRepository.sync());
        w.a0.c.j.d(g, "routeRepository.deleteMe…offlineRepository.sync())");
        return g;
    }
}
