/*
 * Provider that builds a FederationRepository from the RouteDetails and RetrofitClient the
 * injector returns for those classes, ignoring typeKey. Its descriptor is BY_USE, like the
 * insurance and landmark modules.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.data.prefs.RouteDetails;
import l4.a.provide.Provider;
import kotlin.jvm.internal.Reflection;

public final class FederationModule implements Provider {
    @Override
    public l4.a.d.b descriptor() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object create(l4.a.d.a injector, String typeKey) {

        RouteDetails prefs = (RouteDetails) injector.b(
                Reflection.getOrCreateKotlinClass(RouteDetails.class), null);
        RetrofitClient client = (RetrofitClient) injector.b(
                Reflection.getOrCreateKotlinClass(RetrofitClient.class), null);

        return new FederationRepository(prefs, client);
    }
}
