/*
 * Each call to b returns a fresh AuthInteractor built on a RouteRepository that it looks up from
 * the injector argument by Kotlin class, with a null second argument. The method a returns BY_USE.
 */
package app.di;

import app.repository.RouteRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AuthInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new AuthInteractor((RouteRepository) injector.b(Reflection.getOrCreateKotlinClass(RouteRepository.class), null));
    }
}
