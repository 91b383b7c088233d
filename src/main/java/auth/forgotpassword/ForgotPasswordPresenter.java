/*
 * Presenter for the forgot-password screen that holds the use case given by its factory, ignores
 * any arguments bundle, and reports its page name as "ForgotPassword".
 */
package auth.forgotpassword;

import android.os.Bundle;

import app.di.UserInteractor;
import app.mvp.BasePresenter;

public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView, Object> implements ForgotPasswordScreen {
   
   /**
    * Supplied by ForgotPasswordPresenterFactory from the injector.
    */
   public final UserInteractor forgotPasswordUseCase;

   public ForgotPasswordPresenter(UserInteractor forgotPasswordUseCase) {
      super();
      this.forgotPasswordUseCase = forgotPasswordUseCase;
      new Bundle();
   }

   @Override
    public void readArguments(Bundle state) {
        // No arguments are read from the bundle.
    }

    @Override
    public String pageName() {
        return "ForgotPassword";
    }
}
