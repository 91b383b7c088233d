/*
 * Callback that takes the forgot-password view and clears its email error by passing null to
 * showEmailError.
 */
package auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearEmailErrorAction extends Lambda implements Function1 {
   /**
    * Shared instance that ValidateEmailHandler queues.
    */
   public static final ClearEmailErrorAction INSTANCE = new ClearEmailErrorAction();

   public ClearEmailErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      ForgotPasswordView view = (ForgotPasswordView) o;
      view.showEmailError(null);
      return Unit.INSTANCE;
   }
}
