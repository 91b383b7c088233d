package app.billing;

import app.data.billing.BillingRepository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/**
 * Chooses the billing data source. Google Play billing (PlayBilling) is not part of this build,
 * so every name, "real" included, gets the stand-in FakeBillingRepository.
 */
public final class BillingRepositorySelector implements l4.a.i.a<BillingRepository> {
    @Override
    public KClass<? extends BillingRepository> a(String name) {
        return Reflection.getOrCreateKotlinClass(FakeBillingRepository.class);
    }
}
