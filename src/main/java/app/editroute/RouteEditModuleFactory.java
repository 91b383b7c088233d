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
        // Constant handed to the injector along with this factory.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Each dependency is resolved by class, in the exact order RouteEditPresenter's
        // constructor declares them; every call builds a new presenter.
        return new RouteEditPresenter((RouteLoadInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null, 2, null), (OfflineRouteDeleter) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(OfflineRouteDeleter.class), null, 2, null), (OfflineAreaDeleter) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(OfflineAreaDeleter.class), null, 2, null), (RouteDeleteInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDeleteInteractor.class), null, 2, null), (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null), (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null), (UserStore) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserStore.class), null, 2, null));
    }
}
