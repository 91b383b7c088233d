/*
 * Error callback that SignUpPresenter.submitSignUpForm passes to subscribeCompletable. It checks
 * the ApiException's "email", "password", "first_name", "last_name" and "detail" messages in that
 * order and queues a ProfileFieldSetter, tagged 0 to 4, for each non-null one, so one response can
 * show several errors. Only when none matched does it fall back to a single ErrorDetailSetter
 * chosen from the exception's code.
 */
package auth.signup;

import app.flavor.ApiException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ErrorDetailSetter;
import unnamed.ProfileFieldSetter;

import kotlin.Unit;

public final class ValidateSignUpFormHandler extends Lambda implements Function1 {
   public final SignUpPresenter presenter;

   public ValidateSignUpFormHandler(SignUpPresenter presenter) {
      super(1);
      this.presenter = presenter;
   }

   // Shows each field error from the response; without any, picks a general error by status code.
   @Override
   public Object invoke(Object o) {
      ApiException it = (ApiException) o;
      String error = it.getErrorMessages("email");
      // Any matched key sets this flag, and the flag gates the fallback below.
      boolean handled = false;
      if (error != null) {
         this.presenter.whenViewReady(new ProfileFieldSetter(0, error));
         handled = true;
      }

      error = it.getErrorMessages("password");
      if (error != null) {
         this.presenter.whenViewReady(new ProfileFieldSetter(1, error));
         handled = true;
      }

      error = it.getErrorMessages("first_name");
      if (error != null) {
         this.presenter.whenViewReady(new ProfileFieldSetter(2, error));
         handled = true;
      }

      error = it.getErrorMessages("last_name");
      if (error != null) {
         this.presenter.whenViewReady(new ProfileFieldSetter(3, error));
         handled = true;
      }

      error = it.getErrorMessages("detail");
      if (error != null) {
         this.presenter.whenViewReady(new ProfileFieldSetter(4, error));
         handled = true;
      }

      // Runs only when no field key matched: code 400 shows ErrorDetailSetter.INVALID_PARAM, 403
      // shows ALREADY_REGISTERED, and any other or null code shows NO_DETAIL.
      if (!handled) {
         // Breaking out of this labeled block jumps to the INVALID_PARAM call below, while the
         // other two outcomes return from inside the block.
         badRequest: {
            Integer code = it.code;
            if (code != null) {
               code = it.code;
               // The null check above makes this unboxing safe; for example, code 400 breaks out
               // and skips the 403 test.
               if (code == 400) {
                  break badRequest;
               }
            }

            code = it.code;
            if (code != null) {
               code = it.code;
               // For example, code 403 queues ALREADY_REGISTERED and returns, so neither NO_DETAIL
               // nor INVALID_PARAM runs.
               if (code == 403) {
                  this.presenter.whenViewReady(ErrorDetailSetter.ALREADY_REGISTERED);
                  return Unit.INSTANCE;
               }
            }

            this.presenter.whenViewReady(ErrorDetailSetter.NO_DETAIL);
            return Unit.INSTANCE;
         }

         this.presenter.whenViewReady(ErrorDetailSetter.INVALID_PARAM);
      }

      return Unit.INSTANCE;
   }
}
