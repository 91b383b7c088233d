/*
 * Maps PaymentContract to its implementation class, PaymentPresenter, whatever name is asked for.
 */
package app.insurance.purchase;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PaymentProvider implements l4.a.i.a<PaymentContract> {
    @Override
    public KClass<? extends PaymentContract> a(String name) {
        return Reflection.getOrCreateKotlinClass(PaymentPresenter.class);
    }
}
