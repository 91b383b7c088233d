/*
 * Second view type of SignUpPresenter, adding nothing to Presenter; PutSignUpResultAction calls
 * putResult on it.
 */
package auth.signup;

import app.mvp.Presenter;

public interface SignUpView extends Presenter {
}
