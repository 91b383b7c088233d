package app.api.service;

import app.api.client.RetrofitClient;
import app.storage.StoragePaths;

import k4.x.f;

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
        return new CacheConfig((StoragePaths) f.L(injector, Reflection.getOrCreateKotlinClass(StoragePaths.class), (String) null, 2, (Object) null),
                (RetrofitClient) f.L(injector, Reflection.getOrCreateKotlinClass(RetrofitClient.class), (String) null, 2, (Object) null));
    }
}
