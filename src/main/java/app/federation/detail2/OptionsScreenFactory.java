/*
 * Maps OptionsScreen to the FederationDetailPresenter class, returning that class for any instance
 * name passed.
 */
package app.federation.detail2;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class OptionsScreenFactory implements l4.a.i.a<OptionsScreen> {

    @Override
    public KClass<? extends OptionsScreen> a(String instanceName) {
        return Reflection.getOrCreateKotlinClass(FederationDetailPresenter.class);
    }

}
