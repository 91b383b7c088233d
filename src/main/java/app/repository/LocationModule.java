package app.repository;

import app.location.LocationSource;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the LocationRepository over the injected LocationSource; one for the life of the app.
 */
public final class LocationModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new LocationRepository((LocationSource) injector.b(Reflection.getOrCreateKotlinClass(LocationSource.class), null));
    }
}
