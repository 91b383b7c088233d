/*
 * Holds one RouteRepositoryView in a public final field and rejects null at construction. The
 * class has no methods.
 */
package app.di;

import app.repository.RouteRepositoryView;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHolder {
    public final RouteRepositoryView locationRepository;

    public LocationHolder(RouteRepositoryView routeRepositoryView) {
        Intrinsics.checkNotNullParameter(routeRepositoryView, "locationRepository");
        this.locationRepository = routeRepositoryView;
    }
}
