/*
 * Callable that appends a Stretch's points to MapDetailPresenter.points, shifting each elapsed
 * distance by the last stored point's value. The offset is also left in the shared IntRef for the
 * caller.
 */
package app.media.navigation;

import app.model2.Stretch;
import app.model2.TrackPoint;
import app.tracking.PoiItem;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class RouteStopsLoader<V> implements Callable<Object> {
    public final Stretch $routeRequest;
    public final MapDetailPresenter this$0;
    public final List $segments;
    public final Ref.IntRef $offset;

    public RouteStopsLoader(Stretch stretch, MapDetailPresenter mapDetailPresenter, List list, Ref.IntRef intRef) {
        this.$routeRequest = stretch;
        this.this$0 = mapDetailPresenter;
        this.$segments = list;
        this.$offset = intRef;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // New points continue from the elapsed distance of the last stored point
        this.$offset.element = !this.this$0.points.isEmpty() ? ((TrackPoint) CollectionsKt.last(this.this$0.points)).elapsedDistance : 0;
        // Example: with no stored points the offset is 0 and distances are kept as they are; with
        // a last stored value of 800, a point at 40 becomes 840.
        PoiItem points = new PoiItem(this.$routeRequest.points, 0, 0, 0, 14);
        while (points.hasNext()) {
            TrackPoint trackPoint = (TrackPoint) ((Iterator) points).next();
            List<TrackPoint> segments = this.this$0.points;
            // The iterator's own point object is changed; no copy is made.
            trackPoint.elapsedDistance += this.$offset.element;
            segments.add(trackPoint);
        }
        return Unit.INSTANCE;
    }
}
