/*
 * Binds UserDataSource to the ApiGatewayImpl class for every key, because the argument is ignored.
 */
package app.api.service;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ApiGatewayKey implements l4.a.i.a<UserDataSource> {
    @Override
    public KClass<? extends UserDataSource> a(String key) {
        return Reflection.getOrCreateKotlinClass(ApiGatewayImpl.class);
    }
}
