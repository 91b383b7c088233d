package app.api.service;

import app.api.client.RetrofitClient;
import app.storage.StoragePaths;

import k4.x.f;

import w.a0.c.j;
import w.a0.c.x;

public final class RouteDetailRepositoryModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        j.e(injector, "injector");
        return new CacheConfig((StoragePaths) f.L(injector, x.a(StoragePaths.class), (String) null, 2, (Object) null),
                (RetrofitClient) f.L(injector, x.a(RetrofitClient.class), (String) null, 2, (Object) null));
    }
}
