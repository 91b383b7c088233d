/*
 * Three shared one-argument functions that each make one ImportView call. Opcode 0 calls
 * showError, 1 calls showSuccess and 2 calls openFilePicker. TAP_ACTION holds opcode 0,
 * EXIT_ACTION holds 1 and CLOSE_ACTION holds 2.
 */
package unnamed;

import app.importer.ImportView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteMapStatusAction extends Lambda implements Function1 {
    public static final RouteMapStatusAction EXIT_ACTION;
    public static final RouteMapStatusAction TAP_ACTION;
    public static final RouteMapStatusAction CLOSE_ACTION;
    /**
     * Values beyond 0 to 2 reach throw null.
     */
    public final int opcode;

    public RouteMapStatusAction(int n) {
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
                // Cast before the null check, so a receiver of another type throws
                // ClassCastException.
                Intrinsics.checkNotNullParameter((ImportView)object, "$receiver");
                ((ImportView)object).showError();
                return t2;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((ImportView)object, "$receiver");
                ((ImportView)object).showSuccess();
                return t2;
            }
            // Opcode 2 leaves the switch to openFilePicker.
            case 2: 
        }
        Intrinsics.checkNotNullParameter((ImportView)object, "$receiver");
        ((ImportView)object).openFilePicker();
        return t2;
    }

    static {
        // Created out of opcode order. Each is independent, so the order has no effect.
        EXIT_ACTION = new RouteMapStatusAction(1);
        CLOSE_ACTION = new RouteMapStatusAction(2);
        TAP_ACTION = new RouteMapStatusAction(0);
    }
}
