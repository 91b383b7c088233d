/*
 * Creates OfflineAreaDeleter objects from the injector.
 */
package app.di;

import app.repository.RouteApi;
import app.repository.RouteSyncQueue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class OfflineAreaDeleterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Each call builds a new OfflineAreaDeleter, resolving RouteApi then RouteSyncQueue through
     * injector.b, each with a null second argument, in the constructor's parameter order.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new OfflineAreaDeleter((RouteApi) injector.b(Reflection.getOrCreateKotlinClass(RouteApi.class), null), (RouteSyncQueue) injector.b(Reflection.getOrCreateKotlinClass(RouteSyncQueue.class), null));
    }
}
