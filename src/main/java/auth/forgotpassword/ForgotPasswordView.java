/*
 * View the forgot-password callbacks drive; showEmailError receives null to clear the error.
 */
package auth.forgotpassword;

import app.mvp.ComponentKey;

public interface ForgotPasswordView extends ComponentKey {

    void showEmail(String email);

    void setLoading(boolean isLoading);

    void showEmailError(String error);
}
