/*
 * Binds RouteDetailContract to the CacheConfig class for every key, because the key argument is
 * ignored.
 */
package app.api.service;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RouteDetailRepositoryKey implements l4.a.i.a<RouteDetailContract> {
    @Override
    public KClass<? extends RouteDetailContract> a(String key) {
        return Reflection.getOrCreateKotlinClass(CacheConfig.class);
    }
}
