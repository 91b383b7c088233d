package app.di;

import app.repository.RouteApi;
import app.repository.RouteRepositoryView;

/**
 * Pairs a RouteApi with a RouteRepositoryView; trackRepository is the same view type
 * LocationInteractor uses.
 */
public final class RouteTrackInteractor {
    public final RouteApi routeRepository;
    public final RouteRepositoryView trackRepository;

    public RouteTrackInteractor(RouteApi routeApi, RouteRepositoryView routeRepositoryView) {
        w.a0.c.j.e(routeApi, "routeRepository");
        w.a0.c.j.e(routeRepositoryView, "trackRepository");
        this.routeRepository = routeApi;
        this.trackRepository = routeRepositoryView;
    }
}
