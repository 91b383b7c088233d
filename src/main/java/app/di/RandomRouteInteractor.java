package app.di;

import app.repository.RouteApi;

import java.util.Random;

/**
 * Holds a RouteApi; exposes nothing beyond that public field.
 */
public final class RandomRouteInteractor {
    public final RouteApi routeRepository;

    public RandomRouteInteractor(RouteApi routeApi) {
        w.a0.c.j.e(routeApi, "routeRepository");
        this.routeRepository = routeApi;
        new Random();
    }
}
