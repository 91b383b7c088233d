package app.di;

public final class SyncConsumer<T> implements o4.a.w.d<Long> {
    public final RouteDeleteInteractor routeSync;

    @Override // o4.a.w.d
    public void i(Long l) {
        RouteDeleteInteractor routeDeleteInteractor = this.routeSync;
        routeDeleteInteractor.offlineRepository.sync();
    }

    public SyncConsumer(RouteDeleteInteractor routeDeleteInteractor) {
        this.routeSync = routeDeleteInteractor;
    }
}
