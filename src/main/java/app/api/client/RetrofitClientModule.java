/*
 * Provider that constructs a RetrofitClient from the RouteDetails, StoragePaths and AppConfig
 * values the injector returns for those classes, and ignores the typeKey argument.
 */
package app.api.client;

import app.config.AppConfig;
import app.storage.StoragePaths;
import app.data.prefs.RouteDetails;
import l4.a.provide.Provider;
import kotlin.jvm.internal.Reflection;

public final class RetrofitClientModule implements Provider {
    @Override
    public l4.a.d.b descriptor() {
        // Unlike the service modules, which return BY_USE, this provider returns BY_APP.
        return l4.a.d.b.BY_APP;
    }

    @Override
    public Object create(l4.a.d.a injector, String typeKey) {
        RouteDetails authPrefs = (RouteDetails) injector.b(
                Reflection.getOrCreateKotlinClass(RouteDetails.class), null);
        StoragePaths directory = (StoragePaths) injector.b(
                Reflection.getOrCreateKotlinClass(StoragePaths.class), null);
        AppConfig config = (AppConfig) injector.b(
                Reflection.getOrCreateKotlinClass(AppConfig.class), null);

        return new RetrofitClient(authPrefs, directory, config);
    }
}
