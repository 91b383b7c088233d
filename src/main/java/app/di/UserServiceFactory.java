/*
 * Injection factory that resolves a CatalogService by Kotlin class with a null qualifier and
 * passes it to a new UserHolder2. a() returns BY_USE.
 */
package app.di;

import app.repository.CatalogService;

import kotlin.jvm.internal.Reflection;

public final class UserServiceFactory implements l4.a.h.a {
    @Override
    public Object b(l4.a.d.a injector, String tag) {
        return new UserHolder2((CatalogService) injector.b(Reflection.getOrCreateKotlinClass(CatalogService.class), null));
    }

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }
}
