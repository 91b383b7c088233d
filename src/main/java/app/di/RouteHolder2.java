package app.di;

import app.repository.RouteApi;

/**
 * Only keeps the RouteApi passed in; no methods of its own.
 */
public final class RouteHolder2 {
    public final RouteApi routeRepository;

    public RouteHolder2(RouteApi routeApi) {
        w.a0.c.j.e(routeApi, "routeRepository");
        this.routeRepository = routeApi;
    }
}
