/*
 * Registry binding that ignores the requested type name and always resolves LandmarkApi to
 * LandmarkRepository.
 */
package app.api.service;

import l4.a.registry.Registry;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LandmarkApiBinding implements Registry<LandmarkApi> {

    @Override
    public KClass<? extends LandmarkApi> find(String typeName) {
        return Reflection.getOrCreateKotlinClass(LandmarkRepository.class);
    }
}
