package app.maptype;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.AuthInteractor;

import k4.x.f;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * b() builds a fresh MapTypePresenter on each call, and str is not used. Dependencies are passed
 * in constructor order: Settings, AnalyticsTracker, RouteDetails, AuthInteractor.
 */
public final class MapTypeFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new MapTypePresenter((Settings) f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null), (AnalyticsTracker) f.L(injector, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, 2, null), (RouteDetails) f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null), (AuthInteractor) f.L(injector, Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, 2, null));
    }
}
