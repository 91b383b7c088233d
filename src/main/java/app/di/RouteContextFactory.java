/*
 * Creates RouteContext objects from the injector.
 */
package app.di;

import app.data.prefs.Settings;
import app.repository.BillingRepository;
import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteContextFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Each call resolves BillingRepository, CatalogService and Settings through injector.b, each
     * with a null second argument, in constructor order, and builds a new RouteContext from them.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteContext((BillingRepository) injector.b(Reflection.getOrCreateKotlinClass(BillingRepository.class), null), (CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }
}
