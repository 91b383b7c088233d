/*
 * Deletes a route by its numeric id through the RouteApi and then chains the sync queue's
 * observeSync, returning both steps as one Completable.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class RouteDeleteInteractor {
    public final RouteApi routeRepository;
    public final RouteSyncQueue offlineRepository;

    public RouteDeleteInteractor(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        Intrinsics.checkNotNullParameter(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }

    public final Completable deleteRoute(long rid) {
        // observeSync is called while the chain is built, but andThen subscribes to its
        // Completable only after the delete completes. A failed delete therefore skips the sync
        // and passes its error to the caller, and a failed sync also fails the result.
        Completable completable = this.routeRepository.deleteRoute(rid).andThen(offlineRepository.observeSync());
        Intrinsics.checkNotNullExpressionValue(completable, "routeRepository.deleteMe…offlineRepository.sync())");
        return completable;
    }
}
