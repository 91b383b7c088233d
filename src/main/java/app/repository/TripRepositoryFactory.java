package app.repository;

import app.api.service.CacheConfig;
import app.data.api.RouteApiService;
import app.api.service.UserDataSource;
import app.data.config.AppExtras;
import app.data.local.LocalRouteSource;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;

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
        w.a0.c.j.e(injector, "injector");
        return new RouteSyncRepository((RouteApiService) k4.x.f.L(injector, w.a0.c.x.a(RouteApiService.class), null, 2, null), (CacheConfig) k4.x.f.L(injector, w.a0.c.x.a(CacheConfig.class), null, 2, null), (LocalRouteSource) k4.x.f.L(injector, w.a0.c.x.a(LocalRouteSource.class), null, 2, null), (UserDataSource) k4.x.f.L(injector, w.a0.c.x.a(UserDataSource.class), null, 2, null), (RouteDetails) k4.x.f.L(injector, w.a0.c.x.a(RouteDetails.class), null, 2, null), (UserStore) k4.x.f.L(injector, w.a0.c.x.a(UserStore.class), null, 2, null), (AppExtras) k4.x.f.L(injector, w.a0.c.x.a(AppExtras.class), null, 2, null));
    }
}
