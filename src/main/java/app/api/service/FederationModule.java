package app.api.service;

import app.api.client.RetrofitClient;
import app.data.prefs.RouteDetails;
import di.core.Descriptor;
import di.core.Injector;
import di.ext.InjectorExtensions;
import l4.a.provide.Provider;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a FederationRepository from the injected RouteDetails and RetrofitClient; typeKey is
 * ignored.
 */
public final class FederationModule implements Provider {
    @Override
    public Descriptor descriptor() {
        // The repository modules use BY_USE, while RetrofitClientModule uses BY_APP.
        return Descriptor.BY_USE;
    }

    @Override
    public Object create(Injector injector, String typeKey) {

        RouteDetails prefs = (RouteDetails) InjectorExtensions.get(injector,
                Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null);
        RetrofitClient client = (RetrofitClient) InjectorExtensions.get(injector,
                Reflection.getOrCreateKotlinClass(RetrofitClient.class), null, 2, null);

        return new FederationRepository(prefs, client);
    }
}
