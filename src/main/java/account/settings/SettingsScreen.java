package account.settings;

import app.mvp.BundleConsumer;

/**
 * Implemented by SettingsPresenter, which SettingsScreenFactory returns for this type.
 */
public interface SettingsScreen extends BundleConsumer {
}
