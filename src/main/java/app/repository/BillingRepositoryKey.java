/*
 * Maps the BillingRepository type to the KClass of BillingRepositoryImpl; the qualifier is
 * ignored, so every qualifier gives the same class.
 */
package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BillingRepositoryKey implements l4.a.i.a<BillingRepository> {
    @Override
    public KClass<? extends BillingRepository> a(String qualifier) {
        return Reflection.getOrCreateKotlinClass(BillingRepositoryImpl.class);
    }
}
