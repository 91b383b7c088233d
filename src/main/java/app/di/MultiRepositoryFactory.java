/*
 * Injection factory that resolves a RouteRepository, a BillingRepository and a CatalogService by
 * Kotlin class with a null qualifier, then builds a new BillingInteractor from them. a() reports
 * the BY_USE kind.
 */
package app.di;

import app.repository.BillingRepository;
import app.repository.CatalogService;
import app.repository.RouteRepository;

import kotlin.jvm.internal.Reflection;

public final class MultiRepositoryFactory implements l4.a.h.a {
    @Override
    public Object b(l4.a.d.a injector, String tag) {
        Object routeRepository = injector.b(Reflection.getOrCreateKotlinClass(RouteRepository.class), null);
        Object billingRepository = injector.b(Reflection.getOrCreateKotlinClass(BillingRepository.class), null);
        // Each cast assumes the injector returned the requested type; a mismatch throws
        // ClassCastException.
        return new BillingInteractor((RouteRepository) routeRepository, (BillingRepository) billingRepository, (CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }
}
