/*
 * Stateless callback that clears the log-in form's password error by calling showFieldError with
 * the field "password" and a null error.
 */
package auth.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearPasswordErrorAction extends Lambda implements Function1 {
   /**
    * Shared instance that ValidateLogInFormHandler queues.
    */
   public static final ClearPasswordErrorAction INSTANCE = new ClearPasswordErrorAction();

   public ClearPasswordErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      LogInFormView view = (LogInFormView) o;
      view.showFieldError("password", null);
      return Unit.INSTANCE;
   }
}
