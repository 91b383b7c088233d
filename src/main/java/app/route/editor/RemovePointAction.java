/*
 * Shows route details on a map view for the track point captured at construction, by calling
 * showRouteDetail with it. The view must be non-null, or the null check fails first.
 */
package app.route.editor;

import app.model2.TrackPoint;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RemovePointAction extends Lambda implements Function1 {
    public final TrackPoint $p;

    public RemovePointAction(TrackPoint trackPoint) {
        super(1);
        this.$p = trackPoint;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        Intrinsics.checkNotNullParameter(mapView, "$receiver");
        mapView.showRouteDetail(this.$p);
        return Unit.INSTANCE;
    }
}
