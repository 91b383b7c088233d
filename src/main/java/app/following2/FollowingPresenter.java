/*
 * Presenter contract for the following screen, fed argument bundles through BundleConsumer.
 */
package app.following2;

import app.mvp.BundleConsumer;

public interface FollowingPresenter extends BundleConsumer {
}
