/*
 * Handles an ApiException by reading its "email" error messages and queuing, through the
 * presenter's whenViewReady, either a ShowEmailErrorAction with that text or the shared
 * ClearEmailErrorAction.
 */
package auth.forgotpassword;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValidateEmailHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
   public final ForgotPasswordPresenter presenter;

   public ValidateEmailHandler(ForgotPasswordPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   // Shows the email error from the response, or clears it when there is none.
   @Override
   public Unit invoke(ApiException it) {
      // Null is treated as no email error and leads to the clearing branch.
      String error = it.getErrorMessages("email");
      boolean handled;
      if (error != null) {
         presenter.whenViewReady(new ShowEmailErrorAction(error));
         handled = true;
      } else {
         handled = false;
      }
      // Exactly one of the two actions is queued on each call.
      if (!handled) {
         presenter.whenViewReady(ClearEmailErrorAction.INSTANCE);
      }
      return Unit.INSTANCE;
   }
}
