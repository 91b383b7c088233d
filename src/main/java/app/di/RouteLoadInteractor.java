/*
 * Loads one Route through the RouteApi, either by numeric id or by string key. Both methods return
 * the repository's Single unchanged, and the key must be non-null.
 */
package app.di;

import app.repository.RouteApi;
import app.model2.Route;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class RouteLoadInteractor {
    public final RouteApi routeRepository;

    public RouteLoadInteractor(RouteApi routeRepository) {
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        this.routeRepository = routeRepository;
    }

    public final Single<Route> observeRoute(long rid) {
        return routeRepository.getRoute(rid);
    }

    public final Single<Route> observeRouteByKey(String routeKey) {
        Intrinsics.checkNotNullParameter(routeKey, "routeKey");
        return routeRepository.getRouteByKey(routeKey);
    }
}
