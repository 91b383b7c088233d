/*
 * Returns a new GpxFileScanner from b on every call; the scanner has no state, so nothing is
 * resolved from the injector.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class GpxFileScannerFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new GpxFileScanner();
    }
}
