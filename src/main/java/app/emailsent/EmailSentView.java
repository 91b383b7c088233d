/*
 * View contract the presenter calls to display the email string it received.
 */
package app.emailsent;

import app.mvp.ComponentKey;

public interface EmailSentView extends ComponentKey {
    void showEmail(String email);
}
