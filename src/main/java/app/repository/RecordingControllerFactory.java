package app.repository;

import app.api.service.FederationApi;
import app.api.service.InsuranceApi;
import app.api.service.UserDataSource;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.data.prefs.UserStore;

/**
 * Builds a UserRepositoryImpl from six injected dependencies and reports BY_USE; logPrefix is not
 * used.
 */
public final class RecordingControllerFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String logPrefix) {
        w.a0.c.j.e(injector, "injector");
        return new UserRepositoryImpl((RouteDetails) k4.x.f.L(injector, w.a0.c.x.a(RouteDetails.class), null, 2, null), (UserStore) k4.x.f.L(injector, w.a0.c.x.a(UserStore.class), null, 2, null), (UserDataSource) k4.x.f.L(injector, w.a0.c.x.a(UserDataSource.class), null, 2, null), (InsuranceApi) k4.x.f.L(injector, w.a0.c.x.a(InsuranceApi.class), null, 2, null), (FederationApi) k4.x.f.L(injector, w.a0.c.x.a(FederationApi.class), null, 2, null), (Settings) k4.x.f.L(injector, w.a0.c.x.a(Settings.class), null, 2, null));
    }
}
