package auth.login;

import android.os.Bundle;

import app.di.AnalyticsTracker;
import app.di.RouteSyncInteractor;
import app.mvp.BasePresenter;

public final class LogInPresenter extends BasePresenter<LogInFormView, LogInView> implements LogInScreen  {
    public final RouteSyncInteractor logInUseCase;
    public final AnalyticsTracker analyticsUseCase;

    /**
     * Starts as an empty bundle, and readArguments replaces it with whatever is passed, null
     * included.
     */
    public Bundle state;

    public LogInPresenter(RouteSyncInteractor logInUseCase, AnalyticsTracker analyticsUseCase) {
        super();
        this.logInUseCase = logInUseCase;
        this.analyticsUseCase = analyticsUseCase;
        state = new Bundle();
    }

    @Override
    public void readArguments(Bundle savedState) {
        // The saved bundle is stored as is, and later view actions read this same object.
        state = savedState;
    }

    @Override
    public String pageName() {
        return "LogIn";
    }

    /**
     * Logs in with the form's email and password; the helpers beside this class track the log-in
     * and put the result, show the field errors, and toggle the progress bar.
     */
    public final void logIn(String email, String password) {
        subscribeCompletable(logInUseCase.authRepository.login(email, password), new ShowLogInSuccessAction(this),
                new ValidateLogInFormHandler(this), new ToggleLoadingHandler(this));
    }
}
