package app.api.service;

import app.api.client.RetrofitClient;

import k4.x.f;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeviceRepositoryModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new DeviceRepositoryImpl((RetrofitClient) f.L(injector, Reflection.getOrCreateKotlinClass(RetrofitClient.class), (String) null, 2, (Object) null));
    }
}
