/*
 * Creates a MediaDetailPresenter. a() reports the BY_NEW constant, and b() passes the Kotlin class
 * of AnalyticsTracker with null to injector.b, then casts the result for the constructor.
 */
package app.media.detail;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.di.AnalyticsTracker;

public final class RouteInjectorFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String scope) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new MediaDetailPresenter((AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }

}
