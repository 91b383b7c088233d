/*
 * Builds a new BuyInsurancePresenter on each call to b, passing it the InsuranceProvider that
 * injector.b answers for that class; a() answers BY_NEW.
 */
package app.insurance.purchase;

import app.di.InsuranceProvider;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BuyInsuranceDefinition implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The cast throws ClassCastException if the injector answers an object of another type.
        return new BuyInsurancePresenter((InsuranceProvider) injector.b(Reflection.getOrCreateKotlinClass(InsuranceProvider.class), null));
    }
}
