/*
 * Extends Presenter with one callback that receives a publisher-subscription Bundle.
 */
package app.editroute;

import android.os.Bundle;

import app.mvp.Presenter;

public interface RouteEditSubscriptionView extends Presenter {
    void showPublisherSubscription(Bundle bundle);
}
