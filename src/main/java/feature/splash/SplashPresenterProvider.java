package feature.splash;

import app.di.DeviceInteractor;
import app.di.OfflineRepositoryHolder;
import app.di.RouteHolder2;
import app.di.RoutePoiInteractor;
import app.di.UserHolder;
import app.di.UserRepositoryHolder;

import w.a0.c.j;
import w.a0.c.x;

public final class SplashPresenterProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // Declares the BY_NEW strategy for this provider.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        j.e(injector, "injector");
        return new SplashPresenter((OfflineRepositoryHolder) k4.x.f.L(injector, x.a(OfflineRepositoryHolder.class), null, 2, null), (RouteHolder2) k4.x.f.L(injector, x.a(RouteHolder2.class), null, 2, null), (RoutePoiInteractor) k4.x.f.L(injector, x.a(RoutePoiInteractor.class), null, 2, null), (UserRepositoryHolder) k4.x.f.L(injector, x.a(UserRepositoryHolder.class), null, 2, null), (UserHolder) k4.x.f.L(injector, x.a(UserHolder.class), null, 2, null), (DeviceInteractor) k4.x.f.L(injector, x.a(DeviceInteractor.class), null, 2, null));
    }
}
