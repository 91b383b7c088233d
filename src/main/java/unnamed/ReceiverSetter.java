/*
 * Function1 that clears content on an app.map.view MapView by passing an empty list. CLEAR_ITEMS
 * and CLEAR_MARKERS are the shared instances for kinds 0 and 1.
 */
package unnamed;

import app.map.view.MapView;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds hand the same empty list to the MapView: kind 0 passes it to showItems,
 * kind 1 to showMarkers.
 */
public final class ReceiverSetter extends Lambda implements Function1 {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        // The empty list is obtained before the switch, so it is fetched even when kind matches no
        // case and the call then throws.
        List list = CollectionsKt.emptyList();
        Unit tVar = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MapView mapView = (MapView) obj;
                // A null MapView is rejected before any method on it runs.
                Intrinsics.checkNotNullParameter(mapView, "$receiver");
                mapView.showItems(list);
                return tVar;
            case 1:
                MapView mapView2 = (MapView) obj;
                Intrinsics.checkNotNullParameter(mapView2, "$receiver");
                mapView2.showMarkers(list);
                return tVar;
        }
        throw null;
    }

    public ReceiverSetter(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final ReceiverSetter CLEAR_ITEMS = new ReceiverSetter(0);
    public static final ReceiverSetter CLEAR_MARKERS = new ReceiverSetter(1);
}
