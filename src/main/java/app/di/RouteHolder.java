package app.di;

import app.repository.RouteApi;

/**
 * Holds one RouteApi and defines no methods of its own.
 */
public final class RouteHolder {
    public final RouteApi routeRepository;

    public RouteHolder(RouteApi routeApi) {
        w.a0.c.j.e(routeApi, "routeRepository");
        this.routeRepository = routeApi;
    }
}
