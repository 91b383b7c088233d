/*
 * Error callback that LogInPresenter.logIn passes to subscribeCompletable; it reads the
 * ApiException's "email", "password" and "detail" error messages and queues a ReceiverFieldAction
 * for each non-null one, tagged 0, 1 and 2 in that order.
 */
package auth.login;

import app.flavor.ApiException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ReceiverFieldAction;

import kotlin.Unit;

public final class ValidateLogInFormHandler extends Lambda implements Function1 {
   public final LogInPresenter presenter;

   public ValidateLogInFormHandler(LogInPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   // Shows each field error from the response; without any, the password error is cleared.
   @Override
   public Object invoke(Object o) {
      ApiException it = (ApiException) o;
      // Any matched key sets this; it stays false only when all three lookups return null.
      boolean handled = false;
      String email = it.getErrorMessages("email");
      if (email != null) {
         presenter.whenViewReady(new ReceiverFieldAction(0, email));
         handled = true;
      }
      String password = it.getErrorMessages("password");
      if (password != null) {
         presenter.whenViewReady(new ReceiverFieldAction(1, password));
         handled = true;
      }
      String detail = it.getErrorMessages("detail");
      if (detail != null) {
         presenter.whenViewReady(new ReceiverFieldAction(2, detail));
         handled = true;
      }
      // For example, when both email and password errors are present, two actions are queued and
      // this clear is skipped.
      if (!handled) {
         presenter.whenViewReady(ClearPasswordErrorAction.INSTANCE);
      }
      return Unit.INSTANCE;
   }
}
