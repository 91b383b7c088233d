package app.di;

public final class SyncRunnable implements o4.a.w.a {
    public final RouteSyncInteractor routeLoader;

    public SyncRunnable(RouteSyncInteractor routeSyncInteractor) {
        this.routeLoader = routeSyncInteractor;
    }

    @Override // o4.a.w.a
    public final void run() {
        RouteSyncInteractor routeSyncInteractor = this.routeLoader;
        // Reads the interactor's offlineRepository at run time, so every run calls flush() again.
        routeSyncInteractor.offlineRepository.flush();
    }
}
