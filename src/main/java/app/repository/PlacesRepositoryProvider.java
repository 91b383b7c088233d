/*
 * Creates a new PlacesRepository on every call to b, fetching its PlacesDataSource from the
 * injector with a null second argument. The name argument is unused.
 */
package app.repository;

import app.data.places.PlacesDataSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlacesRepositoryProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // Returns the BY_USE constant for this provider.
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new PlacesRepository((PlacesDataSource) injector.b(Reflection.getOrCreateKotlinClass(PlacesDataSource.class), null));
    }
}
