/*
 * Five shared functions that start a purchase on a SubscriptionPresenter, each bound to one
 * ProductType. Opcode 0 buys ONE_MONTH, 1 ONE_YEAR, 2 PUBLISHER_BASIC, 3 PUBLISHER_ADVANCED and 4
 * PUBLISHER_COMPLETE. Invoke checks the receiver, makes one purchase call and returns Unit, so
 * callers pick the product by picking the instance.
 */
package unnamed;

import e.a.c.b.j.subscription.ProductType;
import app.subscription.SubscriptionPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionTypeAction extends Lambda implements Function1 {
    public static final SubscriptionTypeAction ONE_MONTH_TYPE;
    public static final SubscriptionTypeAction ONE_YEAR_TYPE;
    public static final SubscriptionTypeAction BASIC_TYPE;
    public static final SubscriptionTypeAction ADVANCED_TYPE;
    public static final SubscriptionTypeAction COMPLETE_TYPE;
    /**
     * The valid range is 0 to 4; any other value reaches throw null and no purchase is made.
     */
    public final int opcode;

    public SubscriptionTypeAction(int n) {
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
            case 0: {
                // The cast and null check come before purchase, so a wrong or null receiver throws
                // and purchase is never called.
                Intrinsics.checkNotNullParameter((SubscriptionPresenter)object, "$receiver");
                ((SubscriptionPresenter)object).purchase(ProductType.ONE_MONTH);
                return t2;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((SubscriptionPresenter)object, "$receiver");
                ((SubscriptionPresenter)object).purchase(ProductType.ONE_YEAR);
                return t2;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((SubscriptionPresenter)object, "$receiver");
                ((SubscriptionPresenter)object).purchase(ProductType.PUBLISHER_BASIC);
                return t2;
            }
            case 3: {
                Intrinsics.checkNotNullParameter((SubscriptionPresenter)object, "$receiver");
                ((SubscriptionPresenter)object).purchase(ProductType.PUBLISHER_ADVANCED);
                return t2;
            }
            // Opcode 4 leaves the switch and buys PUBLISHER_COMPLETE below.
            case 4: 
        }
        Intrinsics.checkNotNullParameter((SubscriptionPresenter)object, "$receiver");
        ((SubscriptionPresenter)object).purchase(ProductType.PUBLISHER_COMPLETE);
        return t2;
    }

    static {
        // Each constant's opcode equals its position in this list. For example, BASIC_TYPE holds 2
        // and buys PUBLISHER_BASIC.
        ONE_MONTH_TYPE = new SubscriptionTypeAction(0);
        ONE_YEAR_TYPE = new SubscriptionTypeAction(1);
        BASIC_TYPE = new SubscriptionTypeAction(2);
        ADVANCED_TYPE = new SubscriptionTypeAction(3);
        COMPLETE_TYPE = new SubscriptionTypeAction(4);
    }
}
