package app.api.client;

import app.config.AppConfig;
import app.storage.StoragePaths;
import app.data.prefs.RouteDetails;
import di.core.Descriptor;
import di.core.Injector;
import di.ext.InjectorExtensions;
import l4.a.provide.Provider;
import kotlin.jvm.internal.Reflection;

/**
 * Builds the RetrofitClient from the injected RouteDetails, StoragePaths and AppConfig; typeKey is
 * ignored.
 */
public final class RetrofitClientModule implements Provider {
    @Override
    public Descriptor descriptor() {
        // This differs from the BY_USE of the repository modules, which each build their service
        // from this client.
        return Descriptor.BY_APP;
    }

    @Override
    public Object create(Injector injector, String typeKey) {
        RouteDetails authPrefs = (RouteDetails) InjectorExtensions.get(injector,
                Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null);
        StoragePaths directory = (StoragePaths) InjectorExtensions.get(injector,
                Reflection.getOrCreateKotlinClass(StoragePaths.class), null, 2, null);
        AppConfig config = (AppConfig) InjectorExtensions.get(injector,
                Reflection.getOrCreateKotlinClass(AppConfig.class), null, 2, null);

        return new RetrofitClient(authPrefs, directory, config);
    }
}
