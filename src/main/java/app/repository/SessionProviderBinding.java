package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Always resolves RouteApi to RouteRepositoryImpl, whatever name is passed.
 */
public final class SessionProviderBinding implements l4.a.i.a<RouteApi> {
    @Override
    public KClass<? extends RouteApi> a(String name) {
        return Reflection.getOrCreateKotlinClass(RouteRepositoryImpl.class);
    }
}
