/*
 * Second view type of LogInPresenter; both of its methods take the presenter's state bundle.
 */
package auth.login;

import android.os.Bundle;

import app.mvp.Presenter;

public interface LogInView extends Presenter {
    void showSavedState(Bundle state);

    void navigateToHome(Bundle route);
}
