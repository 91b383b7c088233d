/*
 * Id consumer whose accept calls observeSync on the RouteSyncQueue of the given
 * OfflineAreaDeleter; the id itself is not read.
 */
package app.di;

import io.reactivex.functions.Consumer;

public final class OfflineSyncOnDelete<T> implements Consumer<Long> {
    public final OfflineAreaDeleter routeDeleter;

    public OfflineSyncOnDelete(OfflineAreaDeleter offlineAreaDeleter) {
        this.routeDeleter = offlineAreaDeleter;
    }

    @Override
    public final void accept(Long id) {
        this.routeDeleter.offlineRepository.observeSync();
    }
}
