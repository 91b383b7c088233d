/*
 * Builds a new LandmarkSearcher from b on every call, using the LandmarkRepository that injector.b
 * returns for that class with a null second argument.
 */
package app.di;

import app.repository.LandmarkRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SessionFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new LandmarkSearcher((LandmarkRepository) injector.b(Reflection.getOrCreateKotlinClass(LandmarkRepository.class), null));
    }
}
