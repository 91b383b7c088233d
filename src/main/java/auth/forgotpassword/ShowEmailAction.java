/*
 * Callback that SubmitEmailAction builds with itself as the argument; it shows that action's email
 * on the forgot-password view.
 */
package auth.forgotpassword;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowEmailAction extends Lambda implements Function1 {
   /**
    * Source of the email; only its email field is read.
    */
   public final SubmitEmailAction submitAction;

   public ShowEmailAction(SubmitEmailAction submitAction) {
      super(1);
      this.submitAction = submitAction;
   }

   @Override
   public Object invoke(Object o) {
      ForgotPasswordView view = (ForgotPasswordView) o;
      view.showEmail(submitAction.email);
      return Unit.INSTANCE;
   }
}
