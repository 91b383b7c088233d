/*
 * Serves as an RxJava Action that calls flush on the RouteSyncQueue of the RouteSyncInteractor
 * passed to its constructor, each time run is invoked.
 */
package app.di;

import io.reactivex.functions.Action;

public final class SyncRunnable implements Action {
    public final RouteSyncInteractor routeLoader;

    public SyncRunnable(RouteSyncInteractor routeSyncInteractor) {
        this.routeLoader = routeSyncInteractor;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        RouteSyncInteractor routeSyncInteractor = this.routeLoader;
        routeSyncInteractor.offlineRepository.flush();
    }
}
