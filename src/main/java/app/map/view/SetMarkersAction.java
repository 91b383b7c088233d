/*
 * Function that shows a list of markers captured at construction on a MapView through showMarkers.
 */
package app.map.view;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetMarkersAction extends Lambda<Unit> implements Function1<MapView, Unit> {
    /**
     * Raw List; MarkersHandler supplies it from an Address2 list.
     */
    public final List $it;

    public SetMarkersAction(List list) {
        super(1);
        this.$it = list;
    }

    @Override
    public Unit invoke(MapView mapView) {
        run(mapView);
        return Unit.INSTANCE;
    }

    public final void run(MapView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // The captured list object itself is passed on.
        receiver.showMarkers(this.$it);
    }
}
