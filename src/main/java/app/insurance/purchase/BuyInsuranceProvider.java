/*
 * Answers BuyInsurancePresenter's class for any name, so the name argument never changes the
 * result.
 */
package app.insurance.purchase;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BuyInsuranceProvider implements l4.a.i.a<BuyInsuranceContract> {
    @Override
    public KClass<? extends BuyInsuranceContract> a(String name) {
        return Reflection.getOrCreateKotlinClass(BuyInsurancePresenter.class);
    }
}
