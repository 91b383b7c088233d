/*
 * Builds a PoiEditPresenter by resolving a RouteDeleteInteractor, an OfflineAreaDeleter and a
 * RoutePoiInteractor through injector.b, each keyed by its Kotlin class.
 */
package app.almevel;

import app.di.OfflineAreaDeleter;
import app.di.RouteDeleteInteractor;
import app.di.RoutePoiInteractor;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PoiPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Dependencies are fetched in constructor order, each with a null second argument, and the
        // name parameter is never read.
        return new PoiEditPresenter((RouteDeleteInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteDeleteInteractor.class), null), (OfflineAreaDeleter) injector.b(Reflection.getOrCreateKotlinClass(OfflineAreaDeleter.class), null), (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null));
    }
}
