/*
 * Each call to b creates a new RouteSyncInteractor. It resolves RouteRepository, RouteApi,
 * RouteSyncQueue and CatalogService from the injector argument by Kotlin class, in the
 * constructor's parameter order, each with a null second argument. The method a returns BY_USE.
 */
package app.di;

import app.repository.CatalogService;
import app.repository.RouteApi;
import app.repository.RouteRepository;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteSyncInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteSyncInteractor((RouteRepository) injector.b(Reflection.getOrCreateKotlinClass(RouteRepository.class), null), (RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null), (RouteSyncQueue) injector.b(Reflection.getOrCreateKotlinClass(RouteSyncQueue.class), null), (CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }
}
