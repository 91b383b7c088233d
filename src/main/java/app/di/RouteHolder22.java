/*
 * Holds one RouteApi in a public final field, rejects null at construction, and has no behavior.
 */
package app.di;

import app.repository.RouteApi;

import kotlin.jvm.internal.Intrinsics;

public final class RouteHolder22 {
    public final RouteApi routeRepository;

    public RouteHolder22(RouteApi routeApi) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        this.routeRepository = routeApi;
    }
}
