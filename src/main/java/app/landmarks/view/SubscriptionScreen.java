package app.landmarks.view;

import android.os.Bundle;

import app.mvp.Presenter;

// Router of the landmarks page.
public interface SubscriptionScreen extends Presenter {
    /**
     * Both calls arrive through SubscriptionToggleAction.
     */
    void openSubscription(Bundle bundle);
    void closeSubscription(Bundle bundle);
}
