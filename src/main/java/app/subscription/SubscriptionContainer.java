/*
 * BundleConsumer contract under which SubscriptionPresenterProvider exposes SubscriptionPresenter.
 */
package app.subscription;

import app.mvp.BundleConsumer;

public interface SubscriptionContainer extends BundleConsumer {
}
