/*
 * Builds a SettingsPresenter and reports BY_NEW from a(). Each of its three dependencies comes
 * from the injector by Kotlin class with a null qualifier, and the name argument is ignored.
 */
package account.settings;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.RoutePoiInteractor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Arguments must keep the constructor's order: route interactor, app settings, then user
        // preferences. The constructor calls observeRouteState on the interactor at once.
        return new SettingsPresenter(
                (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
                (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null),
                (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null));
    }
}
