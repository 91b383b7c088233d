/*
 * Deletes a route by id through RouteApi.deleteRoute and then runs the RouteSyncQueue sync,
 * exposed as one Completable.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class OfflineRouteDeleter {
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;

    public OfflineRouteDeleter(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        Intrinsics.checkNotNullParameter(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }

    /**
     * The sync is subscribed only after deleteRoute completes; if the delete fails the error ends
     * the chain with no sync, and nothing happens until the returned Completable is subscribed.
     */
    public final Completable deleteOfflineRoute(long id) {
        Completable completable = this.routeRepository.deleteRoute(id)
                .andThen(this.offlineRepository.observeSync());
        Intrinsics.checkNotNullExpressionValue(completable, "routeRepository.deleteRo…offlineRepository.sync())");
        return completable;
    }
}
