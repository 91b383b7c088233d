/*
 * Holds a RouteApi and a RouteRepositoryView in public final fields and rejects either at
 * construction if it is null. It has no methods of its own.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteRepositoryView;

import kotlin.jvm.internal.Intrinsics;

public final class RouteTrackInteractor {
    public final RouteApi routeRepository;
    public final RouteRepositoryView trackRepository;

    public RouteTrackInteractor(RouteApi routeApi, RouteRepositoryView routeRepositoryView) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        Intrinsics.checkNotNullParameter(routeRepositoryView, "trackRepository");
        this.routeRepository = routeApi;
        this.trackRepository = routeRepositoryView;
    }
}
