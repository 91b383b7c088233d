/*
 * Bundles a RouteRepository, a RouteApi, a RouteSyncQueue and a CatalogService, and rejects each
 * of them at construction if it is null. It defines no methods, and SyncRunnable calls flush on
 * its offlineRepository field. The constructor takes RouteApi second, even though the field for it
 * is declared third.
 */
package app.di;

import app.repository.CatalogService;
import app.repository.RouteApi;
import app.repository.RouteRepository;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;

public final class RouteSyncInteractor {
    public final RouteRepository authRepository;
    public final RouteSyncQueue offlineRepository;
    public final RouteApi routeRepository;
    public final CatalogService userRepository;

    public RouteSyncInteractor(RouteRepository authRepository, RouteApi routeRepository, RouteSyncQueue offlineRepository, CatalogService userRepository) {
        Intrinsics.checkNotNullParameter(authRepository, "authRepository");
        Intrinsics.checkNotNullParameter(routeRepository, "routeRepository");
        Intrinsics.checkNotNullParameter(offlineRepository, "offlineRepository");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.authRepository = authRepository;
        this.routeRepository = routeRepository;
        this.offlineRepository = offlineRepository;
        this.userRepository = userRepository;
    }
}
