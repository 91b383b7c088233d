/*
 * Map action that calls setPoiSelected with the captured Poi and false on the given MapView; only
 * the receiver is checked for null, not the Poi.
 */
package app.route.editor;

import app.model2.Poi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteVisibilityLambda extends Lambda implements Function1 {
    public final Poi $route;

    public RouteVisibilityLambda(Poi poi) {
        super(1);
        this.$route = poi;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.setPoiSelected(this.$route, false);
        return Unit.INSTANCE;
    }
}
