/*
 * Maps the type argument, whatever its value, to the ForgotPasswordPresenter KClass, typed as a
 * ForgotPasswordScreen.
 */
package auth.forgotpassword;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ForgotPasswordPresenterType implements l4.a.i.a<ForgotPasswordScreen> {
   @Override
   public KClass<? extends ForgotPasswordScreen> a(String type) {
      return Reflection.getOrCreateKotlinClass(ForgotPasswordPresenter.class);
   }
}
