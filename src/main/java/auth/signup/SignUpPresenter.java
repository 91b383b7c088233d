package auth.signup;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.di.BillingInteractor;
import app.mvp.BasePresenter;

public final class SignUpPresenter extends BasePresenter<SignUpFormView, SignUpView> implements SignUpScreen {
    public final BillingInteractor signUpUseCase;
    public final AnalyticsTracker analyticsUseCase;

    /**
     * The signUpInteractor parameter is stored in the signUpUseCase field.
     */
    public SignUpPresenter(BillingInteractor signUpInteractor, AnalyticsTracker analyticsUseCase) {
        super();
        this.signUpUseCase = signUpInteractor;
        this.analyticsUseCase = analyticsUseCase;
        new Bundle();
    }

    @Override
    public void readArguments(Bundle bundle) {
        // No arguments are read from the bundle.
    }

    @Override
    public String pageName() {
        // Returns a fixed page name, while LogIn and ForgotPassword return their own names.
        return "SignUp";
    }

    /**
     * Creates the account from the form; the helpers beside this class track the sign-up and put
     * the result, show the field errors, and toggle the progress bar.
     */
    public final void submitSignUpForm(String firstName, String lastName, String email, String password) {
        subscribeCompletable(signUpUseCase.authRepository.register(firstName, lastName, email, password),
                new ShowSignUpSuccessAction(this), new ValidateSignUpFormHandler(this), new ToggleLoadingHandler(this));
    }
}
