/*
 * Keeps a RouteApi, checked for null at construction, in a public final field, and defines no
 * methods.
 */
package app.di;

import app.repository.RouteApi;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

public final class RandomRouteInteractor {
    public final RouteApi routeRepository;

    public RandomRouteInteractor(RouteApi routeApi) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        this.routeRepository = routeApi;
        new Random();
    }
}
