/*
 * Builds a CacheConfig from a StoragePaths and a RetrofitClient, each resolved through injector.b
 * with a null second argument, in the constructor's parameter order. a() reports BY_USE, and b
 * never reads its key.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.storage.StoragePaths;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteDetailRepositoryModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new CacheConfig((StoragePaths) injector.b(Reflection.getOrCreateKotlinClass(StoragePaths.class), null),
                (RetrofitClient) injector.b(Reflection.getOrCreateKotlinClass(RetrofitClient.class), null));
    }
}
