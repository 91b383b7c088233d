/*
 * Registry binding that ignores the requested type name and always resolves FederationApi to
 * FederationRepository.
 */
package app.api.service;

import l4.a.registry.Registry;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class FederationApiBinding implements Registry<FederationApi> {
    @Override
    public KClass<? extends FederationApi> find(String typeName) {
        return Reflection.getOrCreateKotlinClass(FederationRepository.class);
    }
}
