package app.data.places;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the PlacesDataSource; one for the life of the app.
 */
public final class PlacesDataSourceProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new PlacesDataSource();
    }
}
