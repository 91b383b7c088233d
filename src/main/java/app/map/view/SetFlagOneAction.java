/*
 * Function that sets flag index 1 on a MapView to a boolean captured at construction.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagOneAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * Value passed as the second argument of setFlag.
     */
    public final boolean $mapView;

    public SetFlagOneAction(boolean z) {
        super(1);
        this.$mapView = z;
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // Throws on a null view before setFlag runs.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.setFlag(1, this.$mapView);
    }
}
