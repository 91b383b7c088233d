/*
 * Each call to b builds a new RouteDeleteInteractor. It resolves RouteApi and then RouteSyncQueue
 * from the injector argument by Kotlin class, each with a null second argument. The method a
 * returns BY_USE.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteDeleteInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteDeleteInteractor((RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null), (RouteSyncQueue) injector.b(Reflection.getOrCreateKotlinClass(RouteSyncQueue.class), null));
    }
}
