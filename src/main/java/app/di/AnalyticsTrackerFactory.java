package app.di;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Returns a new AnalyticsTracker on every call, taking its Analytics from the injector.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new AnalyticsTracker((Analytics) injector.b(Reflection.getOrCreateKotlinClass(Analytics.class), null));
    }
}
