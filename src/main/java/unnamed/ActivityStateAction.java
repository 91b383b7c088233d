/*
 * Adapts a RouteEditView receiver into a one-argument function that sets its zoom level. The
 * opcode fixed at construction chooses the level. Four shared instances cover opcodes 0 to 3.
 * Invoke casts its argument, checks it, calls showZoomLevel and returns Unit.
 */
package unnamed;

import app.editroute.RouteEditView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityStateAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public static final ActivityStateAction INITIAL_STATE;
    public static final ActivityStateAction RESUME_STATE;
    public static final ActivityStateAction PAUSE_STATE;
    public static final ActivityStateAction STOP_STATE;
    /**
     * Selects the branch in invoke. Only 0 to 3 are handled, so any other value reaches throw
     * null, which raises a NullPointerException.
     */
    public final int opcode;

    public ActivityStateAction(int n) {
        super(1);
        this.opcode = n;
    }

    @Override
    public final Unit invoke(Object object) {
        Unit t2 = Unit.INSTANCE;
        // Traced mapping: opcode 0 gives level 0, 1 gives 2, 2 gives 1, and 3 leaves the switch
        // and also gives 2. So RESUME_STATE and STOP_STATE have the same effect.
        switch (this.opcode) {
            default: {
                throw null;
            }
            case 0: {
                // The cast runs before the null check, so an argument of another type fails with
                // ClassCastException first.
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
            // Empty case: control falls out of the switch to the shared code below.
            case 3: 
        }
        Intrinsics.checkNotNullParameter((RouteEditView)object, "$receiver");
        ((RouteEditView)object).showZoomLevel(2);
        return t2;
    }

    static {
        // Each instance holds only its opcode, so the order they are created in has no effect.
        STOP_STATE = new ActivityStateAction(3);
        PAUSE_STATE = new ActivityStateAction(2);
        RESUME_STATE = new ActivityStateAction(1);
        INITIAL_STATE = new ActivityStateAction(0);
    }
}
