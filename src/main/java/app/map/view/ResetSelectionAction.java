/*
 * Stateless function, shared through INSTANCE, that calls clearSelection on the MapView passed in.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetSelectionAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    public static final ResetSelectionAction INSTANCE = new ResetSelectionAction();

    public ResetSelectionAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // Throws on a null view, so clearSelection is only reached with a real receiver.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.clearSelection();
    }
}
