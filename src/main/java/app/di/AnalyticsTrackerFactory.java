package app.di;

import app.repository.NavigationView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsTrackerFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Returns a new AnalyticsTracker on every call, taking its NavigationView from the injector.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new AnalyticsTracker((NavigationView) injector.b(Reflection.getOrCreateKotlinClass(NavigationView.class), null));
    }
}
