/*
 * View side of the message dialog, showing a title and message text.
 */
package app.mvp.dialogs;

import app.mvp.ComponentKey;

public interface MessageView extends ComponentKey{
    void setTitle(String title);

    void setMessage(String message);
}
