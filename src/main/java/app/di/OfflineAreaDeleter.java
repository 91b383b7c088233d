/*
 * Deletes an item by id through RouteApi.deletePoi and then runs the RouteSyncQueue sync, exposed
 * as one Completable.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;

public final class OfflineAreaDeleter {
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;

    public OfflineAreaDeleter(RouteApi routeApi, RouteSyncQueue routeSyncQueue) {
        Intrinsics.checkNotNullParameter(routeApi, "routeRepository");
        Intrinsics.checkNotNullParameter(routeSyncQueue, "offlineRepository");
        this.routeRepository = routeApi;
        this.offlineRepository = routeSyncQueue;
    }

    /**
     * andThen subscribes the sync only after the delete completes; a delete error ends the chain
     * without syncing, and nothing runs until the caller subscribes.
     */
    public final Completable deleteOfflineArea(long id) {
        Completable completable = this.routeRepository.deletePoi(id)
                .andThen(this.offlineRepository.observeSync());
        Intrinsics.checkNotNullExpressionValue(completable, "routeRepository.deletePo…offlineRepository.sync())");
        return completable;
    }
}
