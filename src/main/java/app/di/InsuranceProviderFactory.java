/*
 * Creates InsuranceProvider objects from the injector.
 */
package app.di;

import app.repository.InsuranceRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class InsuranceProviderFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    /**
     * Builds a new InsuranceProvider per call from the InsuranceRepository that injector.b returns
     * for that class, asked with a null second argument.
     */
    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new InsuranceProvider((InsuranceRepository) injector.b(Reflection.getOrCreateKotlinClass(InsuranceRepository.class), null));
    }
}
