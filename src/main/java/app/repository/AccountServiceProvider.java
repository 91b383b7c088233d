package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Always resolves RouteRepository to AccountServiceImpl, whatever name is passed.
 */
public final class AccountServiceProvider implements l4.a.i.a<RouteRepository> {
    @Override
    public KClass<? extends RouteRepository> a(String name) {
        return Reflection.getOrCreateKotlinClass(AccountServiceImpl.class);
    }
}
