/*
 * Marker type for the log-in presenter, adding nothing to BundleConsumer.
 */
package auth.login;

import app.mvp.BundleConsumer;

public interface LogInScreen extends BundleConsumer {
}
