/*
 * Each call to b creates a new OfflineSyncPlaceholder without taking anything from the injector.
 * The method a returns BY_USE.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineSyncPlaceholderProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new OfflineSyncPlaceholder();
    }
}
