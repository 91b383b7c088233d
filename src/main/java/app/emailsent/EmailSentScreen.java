/*
 * Marker type for the email-sent presenter that adds nothing to BundleConsumer.
 */
package app.emailsent;

import app.mvp.BundleConsumer;

public interface EmailSentScreen extends BundleConsumer {
}
