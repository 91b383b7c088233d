/*
 * Each call to b returns a new UserHolder built on a CatalogService that it fetches from the
 * injector argument by Kotlin class, with a null second argument. The method a returns BY_USE.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserHolderProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new UserHolder((CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }
}
