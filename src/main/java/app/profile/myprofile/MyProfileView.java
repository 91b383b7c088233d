/*
 * Adds no members to BundleConsumer; MyProfilePresenter implements it.
 */
package app.profile.myprofile;

import app.mvp.BundleConsumer;

public interface MyProfileView extends BundleConsumer {
}
