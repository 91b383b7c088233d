/*
 * Resolves any screen name to the WeightPresenter class, which implements WeightScreen.
 */
package app.weight;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class WeightScreenFactory implements l4.a.i.a<WeightScreen> {
    @Override
    /* redirect to: app.weight.WeightPresenter */
    public KClass<? extends WeightScreen> a(String name) {
        return Reflection.getOrCreateKotlinClass(WeightPresenter.class);
    }
}
