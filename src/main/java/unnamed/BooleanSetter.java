/*
 * Sets the loading state of the SubscriptionControl passed as the argument: value 0 calls
 * setLoading(false) and value 1 calls setLoading(true).
 */
package unnamed;

import app.subscription.SubscriptionControl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanSetter extends Lambda implements Function1 {
    /**
     * The two shared instances cover both supported values, and invoke reads nothing but $value,
     * so neither instance carries per-use state and both can be reused for any receiver.
     */
    public static final BooleanSetter ONE_INSTANCE = new BooleanSetter(1);
    public static final BooleanSetter ZERO_INSTANCE = new BooleanSetter(0);
    public final int $value;

    public BooleanSetter(int i) {
        super(1);
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionControl subscriptionControl = (SubscriptionControl) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.$value) {
            case 0:
                // The receiver is checked for null before setLoading, so a null argument fails
                // here rather than inside SubscriptionControl.
                Intrinsics.checkNotNullParameter(subscriptionControl, "$receiver");
                subscriptionControl.setLoading(false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(subscriptionControl, "$receiver");
                subscriptionControl.setLoading(true);
                break;
            default:
                // Any value other than 0 or 1 reaches throw null, which raises a
                // NullPointerException.
                throw null;
        }
        return unit;
    }
}
