/*
 * Maps every name asked for RecoverPasswordView to the RecoverPasswordPresenter class, which
 * implements that interface.
 */
package account.recoverpassword;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RecoverPasswordViewFactory implements l4.a.i.a<RecoverPasswordView> {
    @Override
    public KClass<? extends RecoverPasswordView> a(String name) {
        return Reflection.getOrCreateKotlinClass(RecoverPasswordPresenter.class);
    }
}
