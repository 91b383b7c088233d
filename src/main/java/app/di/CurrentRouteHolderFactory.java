/*
 * Creates CurrentRouteHolder objects from the injector.
 */
package app.di;

import app.repository.RecordingController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class CurrentRouteHolderFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Builds a new CurrentRouteHolder on every call from the RecordingController that injector.b
     * returns for that class with a null second argument.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new CurrentRouteHolder((RecordingController) injector.b(Reflection.getOrCreateKotlinClass(RecordingController.class), null));
    }
}
