/*
 * Two shared functions over a LandmarkEditMvpView. Opcode 0 builds a new Bundle with the boolean
 * "publisher_subscription" set to true and passes it to showLandmark. Opcode 1 only calls
 * hideLoading.
 */
package unnamed;

import android.os.Bundle;
import ui.landmark.edit.LandmarkEditMvpView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionBundleAction extends Lambda implements Function1 {
    public static final SubscriptionBundleAction SUBSCRIBE_NOTIFY;
    public static final SubscriptionBundleAction UNSUBSCRIBE_NOTIFY;
    /**
     * Other values reach throw null.
     */
    public final int opcode;

    public SubscriptionBundleAction(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((LandmarkEditMvpView)object, "$receiver");
                ((LandmarkEditMvpView)object).hideLoading();
                return t2;
            }
            // Opcode 0 leaves the switch and builds the Bundle below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((LandmarkEditMvpView)object, "$receiver");
        // A fresh Bundle on each call, so no Bundle is shared between calls.
        Bundle bundle = new Bundle();
        // Only this key is set. A reader asking for any other key gets the Bundle's default.
        bundle.putBoolean("publisher_subscription", true);
        ((LandmarkEditMvpView)object).showLandmark(bundle);
        return t2;
    }

    static {
        SUBSCRIBE_NOTIFY = new SubscriptionBundleAction(0);
        UNSUBSCRIBE_NOTIFY = new SubscriptionBundleAction(1);
    }
}
