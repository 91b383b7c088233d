package app.api.service;

import app.api.client.RetrofitClient;
import di.core.Descriptor;
import di.core.Injector;
import di.ext.InjectorExtensions;
import l4.a.provide.Provider;
import kotlin.jvm.internal.Reflection;

/**
 * Needs only RetrofitClient; typeKey is ignored and a new repository is built on each create.
 */
public final class LandmarkModule implements Provider {
    @Override
    public Descriptor descriptor() {
        return Descriptor.BY_USE;
    }

    @Override
    public Object create(Injector injector, String typeKey) {

        RetrofitClient client = (RetrofitClient) InjectorExtensions.get(injector,
                Reflection.getOrCreateKotlinClass(RetrofitClient.class), null, 2, null);

        return new LandmarkRepository(client);
    }
}
