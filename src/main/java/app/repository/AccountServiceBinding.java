/*
 * Wires the account repository into the injector. Each call of b asks the injector for the three
 * data sources by their Kotlin class, with no name, and builds a new AccountServiceImpl over them.
 */
package app.repository;

import app.api.service.FederationApi;
import app.api.service.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the AccountServiceImpl from the injected UserRepository, FederationApi and CatalogService;
 * a() reports BY_USE.
 */
public final class AccountServiceBinding implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The name argument is not used. The lookups run in argument order, and AccountServiceImpl
        // rejects a null UserRepository or FederationApi.
        return new AccountServiceImpl((UserRepository) injector.b(Reflection.getOrCreateKotlinClass(UserRepository.class), null), (FederationApi) injector.b(Reflection.getOrCreateKotlinClass(FederationApi.class), null),
                (CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }
}
