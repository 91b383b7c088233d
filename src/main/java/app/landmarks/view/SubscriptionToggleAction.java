/*
 * Router-side function object whose kind value selects which SubscriptionScreen method runs;
 * updateStatus in LandmarksPresenter hands CLEAR or SUBSCRIBE to whenRouterReady.
 */
package app.landmarks.view;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Router action for the subscription screen: CLEAR calls openSubscription with an empty bundle,
 * SUBSCRIBE calls closeSubscription with the publisher_subscription flag set.
 */
public final class SubscriptionToggleAction extends Lambda implements Function1 {
    public static final SubscriptionToggleAction CLEAR = new SubscriptionToggleAction(0);
    public static final SubscriptionToggleAction SUBSCRIBE = new SubscriptionToggleAction(1);

    /**
     * Only 0 and 1 are handled; the two shared constants use exactly those values, but the public
     * constructor accepts any int.
     */
    public final int kind;
    public SubscriptionToggleAction(int k) { super(1); kind = k;}

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: ((SubscriptionScreen) p1).openSubscription(new Bundle());
                    return Unit.INSTANCE;
            case 1: final Bundle bundle = new Bundle();
                    bundle.putBoolean("publisher_subscription", true);
                    ((SubscriptionScreen) p1).closeSubscription(bundle);
                    return Unit.INSTANCE;
            // Any other kind ends here, and throw null raises a NullPointerException.
            default: throw null;
        }

    }
}
