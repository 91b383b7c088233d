/*
 * Router of the password-reset screen; its presenter opens the login screen through it.
 */
package account.recoverpassword;

import android.os.Bundle;

import app.mvp.Presenter;

public interface RecoverPasswordNavigator extends Presenter {
    void openLoginScreen(Bundle bundle);
}
