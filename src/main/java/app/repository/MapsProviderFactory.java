package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Returns the UserRepositoryImpl class for any name. The name is unused.
 */
public final class MapsProviderFactory implements l4.a.i.a<CatalogService> {
    @Override
    public KClass<? extends CatalogService> a(String name) {
        return Reflection.getOrCreateKotlinClass(UserRepositoryImpl.class);
    }
}
