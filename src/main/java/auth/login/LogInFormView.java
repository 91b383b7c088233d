/*
 * Form view the log-in callbacks drive, with errors keyed by field name and a loading state.
 */
package auth.login;

import app.mvp.ComponentKey;

public interface LogInFormView extends ComponentKey {
    void showFieldError(String field, String error);

    void setLoading(boolean isLoading);
}
