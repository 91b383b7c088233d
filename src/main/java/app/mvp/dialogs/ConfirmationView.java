/*
 * View side of the confirmation dialog: title, message and dismissal.
 */
package app.mvp.dialogs;

import app.mvp.ComponentKey;

public interface ConfirmationView extends ComponentKey{
    void dismiss();

    void setTitle(String title);

    void setMessage(String message);
}
