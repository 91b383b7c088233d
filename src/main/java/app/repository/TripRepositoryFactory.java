/*
 * Builds a RouteSyncRepository from seven objects that injector.b returns for UserRepository,
 * CacheConfig, LocalRouteSource, UserDataSource, RouteDetails, UserStore and AnalyticsTracker.
 * Each is requested with a null qualifier, cast, and passed in that order. a() returns BY_APP, as
 * SessionControllerFactory does. ControllerKey maps the RouteSyncQueue type to the
 * RouteSyncRepository class built here, and a null injector fails Kotlin's parameter check first.
 */
package app.repository;

import app.api.service.CacheConfig;
import app.api.service.UserRepository;
import app.api.service.UserDataSource;
import app.di.AnalyticsTracker;
import app.route.repository.LocalRouteSource;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TripRepositoryFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String logPrefix) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteSyncRepository((UserRepository) injector.b(Reflection.getOrCreateKotlinClass(UserRepository.class), null), (CacheConfig) injector.b(Reflection.getOrCreateKotlinClass(CacheConfig.class), null), (LocalRouteSource) injector.b(Reflection.getOrCreateKotlinClass(LocalRouteSource.class), null), (UserDataSource) injector.b(Reflection.getOrCreateKotlinClass(UserDataSource.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null), (UserStore) injector.b(Reflection.getOrCreateKotlinClass(UserStore.class), null), (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
