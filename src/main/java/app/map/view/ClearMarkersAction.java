/*
 * Stateless function, shared through INSTANCE, that calls clearSelection on the MapView it is
 * given.
 */
package app.map.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearMarkersAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    public static final ClearMarkersAction INSTANCE = new ClearMarkersAction();

    public ClearMarkersAction() {
        super(1);
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        // A null view throws here, so clearSelection never runs on null.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.clearSelection();
    }
}
