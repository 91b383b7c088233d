/*
 * Keeps one RouteApi, null-checked at construction, in a public final field, and has no methods.
 */
package app.di;

import app.repository.RouteApi;

import kotlin.jvm.internal.Intrinsics;

public final class RouteHolder2 {
    public final RouteApi routeRepository;

    public RouteHolder2(RouteApi routeApi) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        this.routeRepository = routeApi;
    }
}
