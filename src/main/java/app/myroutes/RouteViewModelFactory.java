/*
 * Builds a new MyRoutesPresenter from four dependencies. Each one comes from calling b on the
 * injector argument with that dependency's KClass and null.
 */
package app.myroutes;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.RoutePoiInteractor;
import app.di.RouteListInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteViewModelFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // Returns the BY_NEW constant on every call.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The casts follow the constructor's order: RouteListInteractor, RoutePoiInteractor,
        // Settings, RouteDetails. The str argument is not read.
        return new MyRoutesPresenter((RouteListInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteListInteractor.class), null), (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null));
    }
}
