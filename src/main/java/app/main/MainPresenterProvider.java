/*
 * Builds a new MainPresenter on each call to b, fetching its six dependencies from the injector by
 * Kotlin class, each with a null second argument.
 */
package app.main;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;
import app.di.CurrentRouteHolder;
import app.di.RoutePoiInteractor;

import kotlin.jvm.internal.Reflection;

public final class MainPresenterProvider implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        // The same BY_NEW constant is returned on every call.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        // Argument order must match the MainPresenter constructor; each cast throws
        // ClassCastException if the injector returns an object of another type.
        return new MainPresenter(
                (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null),
                (CurrentRouteHolder) injector.b(Reflection.getOrCreateKotlinClass(CurrentRouteHolder.class), null),
                (AuthInteractor) injector.b(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null),
                (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
                (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
                (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
