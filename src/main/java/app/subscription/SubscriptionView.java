/*
 * View contract used by router-side actions, which call its inherited close and putResult.
 */
package app.subscription;

import app.mvp.Presenter;

public interface SubscriptionView extends Presenter {
}
