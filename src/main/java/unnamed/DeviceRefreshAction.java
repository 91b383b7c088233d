/*
 * Wraps one of two LandmarkEditMvpView calls as a shared one-argument function returning Unit:
 * opcode 0 calls showEmpty and opcode 1 calls hideLoading. The receiver is cast and checked before
 * the call.
 */
package unnamed;

import ui.landmark.edit.LandmarkEditMvpView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeviceRefreshAction extends Lambda implements Function1 {
    public static final DeviceRefreshAction REFRESH_ONE;
    public static final DeviceRefreshAction REFRESH_TWO;
    /**
     * Only 0 and 1 are handled; anything else reaches throw null.
     */
    public final int opcode;

    public DeviceRefreshAction(int n) {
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
                Intrinsics.checkNotNullParameter((LandmarkEditMvpView)object, "$receiver");
                ((LandmarkEditMvpView)object).showEmpty();
                return t2;
            }
            // Opcode 1 leaves the switch and runs hideLoading below.
            case 1: 
        }
        Intrinsics.checkNotNullParameter((LandmarkEditMvpView)object, "$receiver");
        ((LandmarkEditMvpView)object).hideLoading();
        return t2;
    }

    static {
        REFRESH_ONE = new DeviceRefreshAction(0);
        REFRESH_TWO = new DeviceRefreshAction(1);
    }
}
