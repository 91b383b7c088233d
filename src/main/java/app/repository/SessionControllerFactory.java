/*
 * Builds a RecordingTrackEngine from six objects that injector.b returns. Listener, StoragePaths,
 * LocalRouteSource, CacheConfig and Settings are requested with a null qualifier, and
 * LocationSource with "gps"; all are cast and passed in that order. a() returns BY_APP;
 * ControllerKey2 maps RecordingController to the same engine class.
 */
package app.repository;

import app.config.Listener;
import app.storage.StoragePaths;
import app.api.service.CacheConfig;
import app.route.repository.LocalRouteSource;
import app.location.LocationSource;
import app.data.prefs.Settings;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SessionControllerFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object b(l4.a.d.a injector, String logPrefix) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RecordingTrackEngine((Listener) injector.b(Reflection.getOrCreateKotlinClass(Listener.class), null), (StoragePaths) injector.b(Reflection.getOrCreateKotlinClass(StoragePaths.class), null), (LocalRouteSource) injector.b(Reflection.getOrCreateKotlinClass(LocalRouteSource.class), null), (CacheConfig) injector.b(Reflection.getOrCreateKotlinClass(CacheConfig.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (LocationSource) injector.b(Reflection.getOrCreateKotlinClass(LocationSource.class), "gps"));
    }
}
