/*
 * A two-argument callback that receives a pair of coordinates, hands them to onSelect and then
 * replaces the map view's allGesturesListener with onSelectDone, discarding whatever listener was
 * there before.
 */
package app.map.controller;

import e.a.a.e.d.geo.Coordinate;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a selected coordinate pair, then hands later gestures to the follow-up listener.
 */
public final class BoundsSelectionHandler extends Lambda implements Function2 {
    public final MapViewImpl mapView;
    public final Function2 onSelect;
    public final Function2 onSelectDone;

    public BoundsSelectionHandler(MapViewImpl mapView, Function2 onSelect, Function2 onSelectDone) {
        super(2);
        this.mapView = mapView;
        this.onSelect = onSelect;
        this.onSelectDone = onSelectDone;
    }

    @Override public Object invoke(Object first, Object second) {
        Coordinate start = (Coordinate) first;
        Coordinate end = (Coordinate) second;
        // The first argument is checked under the name "max" and the second under "min". Null in
        // either position throws before onSelect runs, and a non-Coordinate argument already fails
        // the casts above.
        Intrinsics.checkNotNullParameter(start, "max");
        Intrinsics.checkNotNullParameter(end, "min");
        onSelect.invoke(start, end);
        // This is set after onSelect, so onSelect runs while the old listener is still in place.
        // MapStateListener later calls allGesturesListener with the northeast corner first,
        // matching the max/min order.
        mapView.allGesturesListener = onSelectDone;
        return Unit.INSTANCE;
    }
}
