/*
 * Registry binding that ignores the requested type name and always resolves InsuranceApi to
 * InsuranceRepository.
 */
package app.api.service;

import l4.a.registry.Registry;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class InsuranceApiBinding implements Registry<InsuranceApi> {
    @Override
    public KClass<? extends InsuranceApi> find(String typeName) {
        return Reflection.getOrCreateKotlinClass(InsuranceRepository.class);
    }
}
