/*
 * Marker type for the sign-up presenter, adding nothing to BundleConsumer.
 */
package auth.signup;

import app.mvp.BundleConsumer;

public interface SignUpScreen extends BundleConsumer {
}
