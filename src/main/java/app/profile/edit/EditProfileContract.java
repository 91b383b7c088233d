/*
 * Marker contract that EditProfilePresenter implements and EditProfileFactory resolves; it adds
 * nothing to BundleConsumer.
 */
package app.profile.edit;

import app.mvp.BundleConsumer;

public interface EditProfileContract extends BundleConsumer {}
