/*
 * Highlights the captured POI on a map view by calling setPoiHighlighted with true. The POI
 * reference is fixed at construction, and a null view is rejected before the call.
 */
package app.route.editor;

import app.model2.Poi;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PoiRefreshAction extends Lambda implements Function1 {
    public final Poi $poi;

    public PoiRefreshAction(Poi poi) {
        super(1);
        this.$poi = poi;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.setPoiHighlighted(this.$poi, true);
        return Unit.INSTANCE;
    }
}
