package account.recoverpassword;

import app.mvp.ComponentKey;

/**
 * View of the password-reset screen (RecoverPasswordContainer).
 */
public interface RecoverPasswordUi extends ComponentKey {
    /**
     * field is "password", "passwordRepeat" or "detail"; a null error shows a generic message.
     */
    void showFieldError(String field, String error);

    void setLoading(boolean loading);
}
