/*
 * Marker type for the forgot-password presenter, adding nothing to BundleConsumer.
 */
package auth.forgotpassword;

import app.mvp.BundleConsumer;

public interface ForgotPasswordScreen extends BundleConsumer {
}
