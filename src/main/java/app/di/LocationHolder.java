package app.di;

import app.repository.RouteRepositoryView;

/**
 * Keeps a RouteRepositoryView only; same dependency as LocationInteractor, without its streams.
 */
public final class LocationHolder {
    public final RouteRepositoryView locationRepository;

    public LocationHolder(RouteRepositoryView routeRepositoryView) {
        w.a0.c.j.e(routeRepositoryView, "locationRepository");
        this.locationRepository = routeRepositoryView;
    }
}
