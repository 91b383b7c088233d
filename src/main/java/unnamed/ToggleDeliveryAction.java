/*
 * Sets a Commands element from a captured FilterSearchAction's keyword. Opcode 1 calls setBadge
 * with false and opcode 0 calls setLabel with true, both passing keyword as the second argument.
 */
package unnamed;

import app.routes.map.Commands;
import app.routes.map.FilterSearchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleDeliveryAction extends Lambda implements Function1 {
    /**
     * Must be a FilterSearchAction. Its keyword is read at each invoke, so a later value is the
     * one passed.
     */
    public final Object captured;
    /**
     * Only 0 and 1 are handled; others reach throw null.
     */
    public final int opcode;

    public ToggleDeliveryAction(int n, Object object) {
        super(1);
        this.opcode = n;
        this.captured = object;
    }

    @Override
    public final Object invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((Commands)object, "$receiver");
                ((Commands)object).setBadge(false, ((FilterSearchAction)this.captured).keyword);
                return t2;
            }
            // Opcode 0 leaves the switch and calls setLabel below.
            case 0: 
        }
        Intrinsics.checkNotNullParameter((Commands)object, "$receiver");
        ((Commands)object).setLabel(true, ((FilterSearchAction)this.captured).keyword);
        return t2;
    }
}
