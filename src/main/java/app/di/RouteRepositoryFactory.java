package app.di;

import app.repository.RouteApi;

public final class RouteRepositoryFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Returns a new RouteFetcher on every call, taking its RouteApi from the injector.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        w.a0.c.j.e(injector, "injector");
        return new RouteFetcher((RouteApi) k4.x.f.L(injector, w.a0.c.x.a(RouteApi.class), null, 2, null));
    }
}
