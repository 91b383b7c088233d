/*
 * Creates PlacesSearcher objects from the injector.
 */
package app.di;

import app.repository.EventMarker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PlacesSearcherFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Builds a new PlacesSearcher per call from the EventMarker that injector.b returns for that
     * class, asked with a null second argument.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new PlacesSearcher((EventMarker) injector.b(Reflection.getOrCreateKotlinClass(EventMarker.class), null));
    }
}
