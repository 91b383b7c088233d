package app.di;

import app.repository.RouteApi;

/**
 * Same shape as RouteHolder2: a single public RouteApi field.
 */
public final class RouteHolder22 {
    public final RouteApi routeRepository;

    public RouteHolder22(RouteApi routeApi) {
        w.a0.c.j.e(routeApi, "routeRepository");
        this.routeRepository = routeApi;
    }
}
