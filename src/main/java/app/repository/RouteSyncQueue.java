package app.repository;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

/**
 * Synchronises the local routes and wishlist with the server. RouteSyncRepository implements it.
 */
public interface RouteSyncQueue {
    /** Starts a sync, ignoring its outcome. */
    Disposable sync2();

    /** Queues a sync request, starting a sync when none is running, and completes with it. */
    Completable observeSync();

    /** Uploads the pending local changes of the routes, then of the wishlist. */
    Completable flush();
}
