/*
 * Callback holding one error message and showing it as the forgot-password email error;
 * ValidateEmailHandler creates it only with a non-null message.
 */
package auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowEmailErrorAction extends Lambda implements Function1 {
   public final String error;

   public ShowEmailErrorAction(String error) {
      super(1);
      this.error = error;
   }

   @Override
   public Object invoke(Object o) {
      ForgotPasswordView view = (ForgotPasswordView) o;
      view.showEmailError(error);
      return Unit.INSTANCE;
   }
}
