/*
 * Does for a RouteEditView what SubscriptionBundleAction does for a landmark view. Opcode 0 calls
 * openRouteSummary with a Bundle whose "publisher_subscription" flag is true. Opcode 1 calls
 * showLoading.
 */
package unnamed;

import android.os.Bundle;
import app.editroute.RouteEditView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionFlagAction extends Lambda implements Function1 {
    public static final SubscriptionFlagAction ENABLE_FLAG;
    public static final SubscriptionFlagAction REFRESH_FLAG;
    /**
     * Only 0 and 1 are handled; others reach throw null.
     */
    public final int opcode;

    public SubscriptionFlagAction(int n) {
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
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showLoading();
                return t2;
            }
            // Opcode 0 exits the switch and opens the route summary below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
        // Built anew on each invoke, so every call passes its own Bundle.
        Bundle bundle = new Bundle();
        // Bundle keys are compared as plain strings, so this key must match exactly what the
        // receiving side reads.
        bundle.putBoolean("publisher_subscription", true);
        ((RouteEditView)object).openRouteSummary(bundle);
        return t2;
    }

    static {
        ENABLE_FLAG = new SubscriptionFlagAction(0);
        REFRESH_FLAG = new SubscriptionFlagAction(1);
    }
}
