/*
 * Each call to b creates a new UserInteractor from a CatalogService that it resolves from the
 * injector argument by Kotlin class, with a null second argument. The method a returns BY_USE.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new UserInteractor((CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }
}
