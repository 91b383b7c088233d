/*
 * Provider that builds a LandmarkRepository from the RetrofitClient the injector returns, ignoring
 * typeKey. Its descriptor is BY_USE, like the other service modules.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import l4.a.provide.Provider;
import kotlin.jvm.internal.Reflection;

public final class LandmarkModule implements Provider {
    @Override
    public l4.a.d.b descriptor() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object create(l4.a.d.a injector, String typeKey) {

        RetrofitClient client = (RetrofitClient) injector.b(
                Reflection.getOrCreateKotlinClass(RetrofitClient.class), null);

        return new LandmarkRepository(client);
    }
}
