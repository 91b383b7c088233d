/*
 * Immutable holder whose constructor sets one RouteSyncQueue reference, exposed as a public final
 * field.
 */
package app.di;

import app.repository.RouteSyncQueue;

public final class OfflineRepositoryHolder {
    public final RouteSyncQueue offlineRepository;

    public OfflineRepositoryHolder(RouteSyncQueue offlineRepository) {
        this.offlineRepository = offlineRepository;
    }
}
