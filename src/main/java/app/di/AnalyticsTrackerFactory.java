package app.di;

import app.repository.NavigationView;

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
        w.a0.c.j.e(injector, "injector");
        return new AnalyticsTracker((NavigationView) k4.x.f.L(injector, w.a0.c.x.a(NavigationView.class), null, 2, null));
    }
}
