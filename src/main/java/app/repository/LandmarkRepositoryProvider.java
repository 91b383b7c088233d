package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Always resolves LandmarkRepository to LandmarkRepositoryImpl, whatever name is passed.
 */
public final class LandmarkRepositoryProvider implements l4.a.i.a<LandmarkRepository> {
    @Override
    public KClass<? extends LandmarkRepository> a(String name) {
        return Reflection.getOrCreateKotlinClass(LandmarkRepositoryImpl.class);
    }
}
