/*
 * Resolves every screen name to the PrivacyPolicyPresenter class, which implements
 * PrivacyPolicyScreen and so fits the return type.
 */
package app.legal.privacy;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class PrivacyPolicyScreenFactory implements l4.a.i.a<PrivacyPolicyScreen> {
    @Override
    /* redirect to: app.legal.privacy.PrivacyPolicyPresenter */
    public KClass<? extends PrivacyPolicyScreen> a(String name) {
        return Reflection.getOrCreateKotlinClass(PrivacyPolicyPresenter.class);
    }
}
