/*
 * Resolves any screen name to the TermsAndConditionsPresenter class, which implements
 * TermsAndConditionsScreen for this page.
 */
package app.legal.privacy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class TermsAndConditionsScreenFactory implements l4.a.i.a<TermsAndConditionsScreen> {
    @Override
    /* redirect to: app.legal.privacy.TermsAndConditionsPresenter */
    public KClass<? extends TermsAndConditionsScreen> a(String name) {
        return Reflection.getOrCreateKotlinClass(TermsAndConditionsPresenter.class);
    }
}
