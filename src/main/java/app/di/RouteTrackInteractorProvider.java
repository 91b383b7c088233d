/*
 * Each call to b builds a new RouteTrackInteractor. It resolves RouteApi and then
 * RouteRepositoryView from the injector argument by Kotlin class, each with a null second
 * argument. The method a returns BY_USE.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteRepositoryView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteTrackInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteTrackInteractor((RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null), (RouteRepositoryView) injector.b(Reflection.getOrCreateKotlinClass(RouteRepositoryView.class), null));
    }
}
