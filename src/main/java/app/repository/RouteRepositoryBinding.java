/*
 * Tells the injector how to build the route repository. Each call of b looks up four collaborators
 * by Kotlin class, with no name, and passes them to a new RouteRepositoryImpl.
 */
package app.repository;

import app.api.service.CacheConfig;
import app.data.prefs.Settings;
import app.route.repository.LocalRouteSource;
import app.storage.StoragePaths;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a RouteRepositoryImpl from the injected CacheConfig, LocalRouteSource, StoragePaths and
 * Settings; a() reports BY_USE. DataProviderMapping pairs it with RouteRepositoryImpl.
 */
public final class RouteRepositoryBinding implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The name argument is ignored. The argument order must match the constructor:
        // CacheConfig, LocalRouteSource, StoragePaths, then Settings. RouteRepositoryImpl rejects
        // a null for any of the four.
        return new RouteRepositoryImpl((CacheConfig) injector.b(Reflection.getOrCreateKotlinClass(CacheConfig.class), null), (LocalRouteSource) injector.b(Reflection.getOrCreateKotlinClass(LocalRouteSource.class), null), (StoragePaths) injector.b(Reflection.getOrCreateKotlinClass(StoragePaths.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }
}
