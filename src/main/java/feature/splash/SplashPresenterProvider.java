package feature.splash;

import app.di.DeviceInteractor;
import app.di.OfflineRepositoryHolder;
import app.di.RouteHolder2;
import app.di.RoutePoiInteractor;
import app.di.UserHolder;
import app.di.UserRepositoryHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SplashPresenterProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // Declares the BY_NEW strategy for this provider.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new SplashPresenter((OfflineRepositoryHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(OfflineRepositoryHolder.class), null, 2, null), (RouteHolder2) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteHolder2.class), null, 2, null), (RoutePoiInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null), (UserRepositoryHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null, 2, null), (UserHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserHolder.class), null, 2, null), (DeviceInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null, 2, null));
    }
}
