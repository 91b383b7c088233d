/*
 * Builds an ApiGatewayImpl from the RetrofitClient that injector.b returns with a null second
 * argument. a() reports BY_USE, and b never reads its key.
 */
package app.api.service;

import app.api.client.RetrofitClient;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ApiGatewayModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new ApiGatewayImpl((RetrofitClient) injector.b(Reflection.getOrCreateKotlinClass(RetrofitClient.class), null));
    }
}
