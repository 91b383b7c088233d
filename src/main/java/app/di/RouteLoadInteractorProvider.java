package app.di;

import app.repository.RouteApi;

public final class RouteLoadInteractorProvider implements l4.a.h.a {
    @Override // l4.a.h.a
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override // l4.a.h.a
    public Object b(l4.a.d.a injector, String tag) {
        w.a0.c.j.e(injector, "injector");
        // New RouteLoadInteractor per call over the injector's RouteApi; tag is ignored.
        return new RouteLoadInteractor((RouteApi) k4.x.f.L(injector, w.a0.c.x.a(RouteApi.class), null, 2, null));
    }
}
