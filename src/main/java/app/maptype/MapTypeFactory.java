/*
 * Creates a new MapTypePresenter on each b() call. It passes the Kotlin classes of Settings,
 * AnalyticsTracker, RouteDetails and AuthInteractor, each with null, to injector.b and casts the
 * results. a() reports BY_NEW, and the string argument is ignored.
 */
package app.maptype;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class MapTypeFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The argument order must match the constructor: settings, tracker, route details, then
        // auth.
        return new MapTypePresenter((Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null), (AuthInteractor) injector.b(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null));
    }
}
