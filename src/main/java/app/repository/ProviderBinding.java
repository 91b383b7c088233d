package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Always resolves RouteRepositoryView to LocationRepository, whatever name is passed.
 */
public final class ProviderBinding implements l4.a.i.a<RouteRepositoryView> {
    @Override
    public KClass<? extends RouteRepositoryView> a(String name) {
        return Reflection.getOrCreateKotlinClass(LocationRepository.class);
    }
}
