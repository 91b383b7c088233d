/*
 * Holds a RouteApi as routeRepository and adds no behaviour; a null argument throws in the
 * constructor.
 */
package app.di;

import app.repository.RouteApi;

import kotlin.jvm.internal.Intrinsics;

public final class RouteHolder {
    public final RouteApi routeRepository;

    public RouteHolder(RouteApi routeApi) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        this.routeRepository = routeApi;
    }
}
