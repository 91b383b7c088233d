/*
 * Maps any requested name to the PlacesRepository Kotlin class. The name is ignored.
 */
package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PlacesRepositoryFactory implements l4.a.i.a<EventMarker> {
    @Override
    public KClass<? extends EventMarker> a(String name) {
        return Reflection.getOrCreateKotlinClass(PlacesRepository.class);
    }
}
