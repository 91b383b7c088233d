/*
 * Each call to b builds a new RouteLoadInteractor from a RouteApi that it resolves from the
 * injector argument by Kotlin class, with a null second argument. The method a returns BY_USE.
 */
package app.di;

import app.repository.RouteApi;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteLoadInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteLoadInteractor((RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null));
    }
}
