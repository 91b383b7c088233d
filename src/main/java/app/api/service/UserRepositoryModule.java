/*
 * Builds a UserRepositoryImpl from a RouteDetails, a UserStore and a RetrofitClient, each resolved
 * through injector.b with a null second argument and passed in the constructor's parameter order.
 * a() reports BY_USE, and b never reads its key.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.data.prefs.RouteDetails;
import app.data.prefs.UserStore;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class UserRepositoryModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new UserRepositoryImpl((RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
                (UserStore) injector.b(Reflection.getOrCreateKotlinClass(UserStore.class), null),
                (RetrofitClient) injector.b(Reflection.getOrCreateKotlinClass(RetrofitClient.class), null));
    }
}
