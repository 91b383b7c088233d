/*
 * Presenter contract for the following list, adding nothing to BundleConsumer.
 */
package e.a.b.d.following;

import app.mvp.BundleConsumer;

public interface FollowingPresenter extends BundleConsumer {
}
