package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Returns the MapsProvider class for any name. The name is unused.
 */
public final class MapsProviderFactory implements l4.a.i.a<MapsProviderContract> {
    @Override
    public KClass<? extends MapsProviderContract> a(String name) {
        return Reflection.getOrCreateKotlinClass(MapsProvider.class);
    }
}
