/*
 * Each call to b produces a new LandmarkInteractor whose LandmarkRepository comes from the
 * injector argument, looked up by Kotlin class with a null second argument. The method a returns
 * BY_USE.
 */
package app.di;

import app.repository.LandmarkRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LandmarkInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new LandmarkInteractor((LandmarkRepository) injector.b(Reflection.getOrCreateKotlinClass(LandmarkRepository.class), null));
    }
}
