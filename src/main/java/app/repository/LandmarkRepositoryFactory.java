/*
 * Resolves the requested type to the Kotlin class of InsuranceRepositoryImpl, ignoring the context
 * string.
 */
package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LandmarkRepositoryFactory implements l4.a.i.a<InsuranceRepository> {

    @Override
    public KClass<? extends InsuranceRepository> a(String context) {
        return Reflection.getOrCreateKotlinClass(InsuranceRepositoryImpl.class);
    }
}
