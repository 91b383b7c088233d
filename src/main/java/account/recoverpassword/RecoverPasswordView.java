package account.recoverpassword;

import app.mvp.BundleConsumer;

/**
 * Screen contract of the password-reset page; RecoverPasswordViewFactory maps it to the presenter.
 */
public interface RecoverPasswordView extends BundleConsumer {
}
