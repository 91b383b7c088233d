/*
 * Builds a new RouteFetcher from b on every call, wrapping the RouteApi that injector.b returns
 * for that class with a null second argument.
 */
package app.di;

import app.repository.RouteApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteRepositoryFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteFetcher((RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null));
    }
}
