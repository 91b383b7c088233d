package app.di;

import app.repository.RouteApi;
import app.model2.Route;

public final class RouteLoadInteractor {
    public final RouteApi routeRepository;

    public RouteLoadInteractor(RouteApi routeRepository) {
        w.a0.c.j.e(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
    }

    /**
     * Both lookups pass straight through to RouteApi; rid and routeKey reach the repository
     * unchanged.
     */
    public final o4.a.o<Route> observeRoute(long rid) {
        return routeRepository.getRoute(rid);
    }

    public final o4.a.o<Route> observeRouteByKey(String routeKey) {
        w.a0.c.j.e(routeKey, "routeKey");
        return routeRepository.getRouteByKey(routeKey);
    }
}
