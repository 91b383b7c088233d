/*
 * Dependency factory for the route-editing presenter. a() reports l4.a.d.b.BY_NEW, and b() builds
 * a fresh RouteEditPresenter on every call. Each of the seven constructor dependencies is fetched
 * by passing its Kotlin class and a null second argument to injector.b, then cast to the expected
 * type.
 */
package app.editroute;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.data.prefs.UserStore;
import app.di.OfflineAreaDeleter;
import app.di.OfflineRouteDeleter;
import app.di.RouteDeleteInteractor;
import app.di.RouteLoadInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteEditModuleFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteEditPresenter((RouteLoadInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null), (OfflineRouteDeleter) injector.b(Reflection.getOrCreateKotlinClass(OfflineRouteDeleter.class), null), (OfflineAreaDeleter) injector.b(Reflection.getOrCreateKotlinClass(OfflineAreaDeleter.class), null), (RouteDeleteInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteDeleteInteractor.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null), (UserStore) injector.b(Reflection.getOrCreateKotlinClass(UserStore.class), null));
    }
}
