/*
 * Serves as an RxJava Consumer of Long that ignores the value it receives and calls observeSync on
 * the RouteSyncQueue of the RouteDeleteInteractor fixed at construction.
 */
package app.di;

import io.reactivex.functions.Consumer;

public final class SyncConsumer<T> implements Consumer<Long> {
    public final RouteDeleteInteractor routeSync;

    @Override // io.reactivex.functions.Consumer
    public void accept(Long l) {
        RouteDeleteInteractor routeDeleteInteractor = this.routeSync;
        routeDeleteInteractor.offlineRepository.observeSync();
    }

    public SyncConsumer(RouteDeleteInteractor routeDeleteInteractor) {
        this.routeSync = routeDeleteInteractor;
    }
}
