/*
 * Stateless function, shared through INSTANCE, that clears the selection on the MapView passed to
 * it.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearSelectionAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    public static final ClearSelectionAction INSTANCE = new ClearSelectionAction();

    public ClearSelectionAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // Throws on a null view before clearSelection is reached.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.clearSelection();
    }
}
