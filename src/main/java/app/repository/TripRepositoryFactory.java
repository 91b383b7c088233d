package app.repository;

import app.api.service.CacheConfig;
import app.data.api.RouteApiService;
import app.api.service.UserDataSource;
import app.data.config.AppExtras;
import app.data.local.LocalRouteSource;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Reports BY_APP and builds a RouteSyncRepository from seven injected dependencies; logPrefix is
 * not used. ControllerKey binds RouteSyncQueue to that class.
 */
public final class TripRepositoryFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String logPrefix) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteSyncRepository((RouteApiService) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteApiService.class), null, 2, null), (CacheConfig) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(CacheConfig.class), null, 2, null), (LocalRouteSource) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LocalRouteSource.class), null, 2, null), (UserDataSource) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserDataSource.class), null, 2, null), (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null), (UserStore) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserStore.class), null, 2, null), (AppExtras) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(AppExtras.class), null, 2, null));
    }
}
