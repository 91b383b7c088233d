/*
 * Tells a map view to show the overlay for the MapType captured at construction. Each call applies
 * the same type again, and a null view fails the null check before showOverlay.
 */
package app.route.editor;

import app.units.MapType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OverlayAction extends Lambda implements Function1 {
    public final MapType $it;

    public OverlayAction(MapType mapType) {
        super(1);
        this.$it = mapType;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showOverlay(this.$it);
        return Unit.INSTANCE;
    }
}
