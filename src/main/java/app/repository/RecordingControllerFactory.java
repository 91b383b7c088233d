/*
 * Builds a UserRepositoryImpl from six objects that injector.b returns for RouteDetails,
 * UserStore, UserDataSource, InsuranceApi, FederationApi and Settings. Each is requested with a
 * null qualifier, cast, and passed in that constructor order. a() returns BY_USE, as
 * BillingRepositoryFactory does, while SessionControllerFactory and TripRepositoryFactory return
 * BY_APP.
 */
package app.repository;

import app.api.service.FederationApi;
import app.api.service.InsuranceApi;
import app.api.service.UserDataSource;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.data.prefs.UserStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RecordingControllerFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String logPrefix) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new UserRepositoryImpl((RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null), (UserStore) injector.b(Reflection.getOrCreateKotlinClass(UserStore.class), null), (UserDataSource) injector.b(Reflection.getOrCreateKotlinClass(UserDataSource.class), null), (InsuranceApi) injector.b(Reflection.getOrCreateKotlinClass(InsuranceApi.class), null), (FederationApi) injector.b(Reflection.getOrCreateKotlinClass(FederationApi.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }
}
