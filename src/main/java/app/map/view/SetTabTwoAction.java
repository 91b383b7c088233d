/*
 * Stateless function, shared through INSTANCE, that switches a MapView to tab 2.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetTabTwoAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    public static final SetTabTwoAction INSTANCE = new SetTabTwoAction();

    public SetTabTwoAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // Throws on a null view before setTab runs.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // Tab index 2; the sibling tab actions pass 0 and 1.
        receiver.setTab(2);
    }
}
