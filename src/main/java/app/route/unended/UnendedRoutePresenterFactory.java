/*
 * Creates an UnendedRoutePresenter with the AnalyticsTracker that injector.b resolves from its
 * Kotlin class; a() reports BY_NEW and the name argument is unused.
 */
package app.route.unended;

import app.di.AnalyticsTracker;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UnendedRoutePresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new UnendedRoutePresenter((AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
