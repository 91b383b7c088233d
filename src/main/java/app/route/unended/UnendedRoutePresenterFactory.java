package app.route.unended;

import app.di.AnalyticsTracker;

import k4.x.f;

import w.a0.c.j;
import w.a0.c.x;

public final class UnendedRoutePresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        j.e(injector, "injector");
        // A new presenter is built per call, with AnalyticsTracker as its only dependency.
        return new UnendedRoutePresenter((AnalyticsTracker) f.L(injector, x.a(AnalyticsTracker.class), null, 2, null));
    }
}
