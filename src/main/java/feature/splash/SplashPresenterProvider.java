/*
 * Builds a SplashPresenter by passing each constructor argument's Kotlin class and null to
 * injector.b and casting each result to the parameter's type.
 */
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
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Lookups follow the SplashPresenter constructor order: offline, route holder, route-POI,
        // user repository, user, device; the str argument is unused.
        return new SplashPresenter((OfflineRepositoryHolder) injector.b(Reflection.getOrCreateKotlinClass(OfflineRepositoryHolder.class), null), (RouteHolder2) injector.b(Reflection.getOrCreateKotlinClass(RouteHolder2.class), null), (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null), (UserRepositoryHolder) injector.b(Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null), (UserHolder) injector.b(Reflection.getOrCreateKotlinClass(UserHolder.class), null), (DeviceInteractor) injector.b(Reflection.getOrCreateKotlinClass(DeviceInteractor.class), null));
    }
}
