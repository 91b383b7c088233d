package app.landmarks.view;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Shared one-argument function object that sends the screen a bundle flagged
 * publisher_subscription; updateStatus uses it when the landmark limit is positive but has been
 * reached.
 */
public final class ShowLandmarksAction extends Lambda implements Function1 {

    public static final ShowLandmarksAction INSTANCE = new ShowLandmarksAction();
    public ShowLandmarksAction() { super(1); }

    @Override
    public Object invoke(Object p1) {
        final Bundle bundle = new Bundle();
        // The same key and value that SubscriptionToggleAction.SUBSCRIBE puts in the bundle it
        // passes to closeSubscription.
        bundle.putBoolean("publisher_subscription", true);
        ((LandmarksScreen) p1).sendSubscription(bundle);
        return Unit.INSTANCE;
    }


}
