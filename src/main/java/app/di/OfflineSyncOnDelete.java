package app.di;

public final class OfflineSyncOnDelete<T> implements o4.a.w.d<Long> {
    public final OfflineAreaDeleter routeDeleter;

    public OfflineSyncOnDelete(OfflineAreaDeleter offlineAreaDeleter) {
        this.routeDeleter = offlineAreaDeleter;
    }

    /**
     * The id is ignored; every call triggers the deleter's offlineRepository sync.
     */
    @Override
    public final void i(Long id) {
        this.routeDeleter.offlineRepository.sync();
    }
}
