/*
 * Creates UserLookup objects from the injector.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserLookupFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Builds a new UserLookup per call from the CatalogService that injector.b returns for that
     * class, asked with a null second argument.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new UserLookup((CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }
}
