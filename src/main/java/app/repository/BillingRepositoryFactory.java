/*
 * Builds a BillingRepositoryImpl around the app.data.billing.BillingRepository that injector.b
 * returns for that class with the "real" qualifier, and a() reports BY_USE. A null injector fails
 * Kotlin's parameter check before any lookup.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BillingRepositoryFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String logPrefix) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new BillingRepositoryImpl((app.data.billing.BillingRepository) injector.b(Reflection.getOrCreateKotlinClass(app.data.billing.BillingRepository.class), "real"));
    }
}
