/*
 * Resolves any type string to the LogInPresenter KClass, so the argument's value never changes the
 * result.
 */
package auth.login;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class LogInPresenterType implements l4.a.i.a<LogInScreen> {

    @Override
    public KClass<? extends LogInScreen> a(String type) {
        return Reflection.getOrCreateKotlinClass(LogInPresenter.class);
    }
}
