package app.almevel;

import app.di.OfflineAreaDeleter;
import app.di.RouteDeleteInteractor;
import app.di.RoutePoiInteractor;

import k4.x.f;

import w.a0.c.j;
import w.a0.c.x;

public final class PoiPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        j.e(injector, "injector");
        // Dependencies are fetched in constructor order: route deleter, offline area deleter, then
        // route POI interactor. A new presenter is built per call.
        return new PoiEditPresenter((RouteDeleteInteractor) f.L(injector, x.a(RouteDeleteInteractor.class), null, 2, null), (OfflineAreaDeleter) f.L(injector, x.a(OfflineAreaDeleter.class), null, 2, null), (RoutePoiInteractor) f.L(injector, x.a(RoutePoiInteractor.class), null, 2, null));
    }
}
