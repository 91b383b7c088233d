/*
 * Behaves exactly like ActivityStateAction: it turns a RouteEditView receiver into a one-argument
 * function that calls showZoomLevel with a level chosen by the opcode. The four shared constants
 * hold opcodes 0 to 3.
 */
package unnamed;

import app.editroute.RouteEditView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterChangeAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final FilterChangeAction FILTER_ZERO;
    public static final FilterChangeAction FILTER_ONE;
    public static final FilterChangeAction FILTER_TWO;
    public static final FilterChangeAction FILTER_THREE;
    /**
     * Any value outside 0 to 3 makes invoke reach throw null.
     */
    public final int opcode;

    public FilterChangeAction(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        // Traced mapping: 0 gives level 0, 1 gives 2, 2 gives 1, and 3 exits the switch and gives
        // 2. So FILTER_ONE and FILTER_THREE set the same level.
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 0: {
                // Cast first, then null check, so a wrong-typed argument throws ClassCastException
                // before the check runs.
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showZoomLevel(0);
                return t2;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showZoomLevel(2);
                return t2;
            }
            case 2: {
                Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
                ((RouteEditView)object).showZoomLevel(1);
                return t2;
            }
            // Empty case: control falls out of the switch to the shared tail.
            case 3: 
        }
        Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
        ((RouteEditView)object).showZoomLevel(2);
        return t2;
    }

    static {
        // Created in opcode order. Each holds only its opcode, so the order has no effect.
        FILTER_ZERO = new FilterChangeAction(0);
        FILTER_ONE = new FilterChangeAction(1);
        FILTER_TWO = new FilterChangeAction(2);
        FILTER_THREE = new FilterChangeAction(3);
    }
}
