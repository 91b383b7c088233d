/*
 * Creates a new ImportPresenter on each call to b. It casts what injector.b returns for the
 * RouteHolder and GpxFileScanner classes and passes them in constructor order.
 */
package app.importer;

import app.di.GpxFileScanner;
import app.di.RouteHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImportPresenterFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String instanceName) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new ImportPresenter((RouteHolder) injector.b(Reflection.getOrCreateKotlinClass(RouteHolder.class), null), (GpxFileScanner) injector.b(Reflection.getOrCreateKotlinClass(GpxFileScanner.class), null));
    }
}
