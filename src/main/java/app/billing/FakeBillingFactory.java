/*
 * Hands the injector a new FakeBillingRepository, which needs no dependencies, and reports BY_USE
 * from a().
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class FakeBillingFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new FakeBillingRepository();
    }
}
