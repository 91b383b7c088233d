/*
 * Setters the presenter drives: FieldUpdate fills the three name fields and LoadingValueUpdate
 * sets the loading flag.
 */
package app.profile.edit;

import app.mvp.ComponentKey;

public interface EditProfileView extends ComponentKey {
    void setFirstName(String firstName);

    void setLastName(String lastName);

    void setNickname(String nickname);

    void setLoading(boolean loading);
}
