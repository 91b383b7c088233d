/*
 * Resolves any type string to the SignUpPresenter KClass, so the argument's value never changes
 * the result.
 */
package auth.signup;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SignUpPresenterType implements l4.a.i.a<SignUpScreen> {

    @Override
    public KClass<? extends SignUpScreen> a(String type) {
        return Reflection.getOrCreateKotlinClass(SignUpPresenter.class);
    }
}
