/*
 * Callable that appends a Stretch's points to RouteDetailPresenter.photos so that distances run on
 * from what is already stored. The offset used is written to the shared IntRef, which callers can
 * read after call returns.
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

public final class RouteSegmentsLoader<V> implements Callable<Object> {
    public final Stretch $route;
    public final RouteDetailPresenter this$0;
    public final List $routes;
    public final Ref.IntRef $offset;

    public RouteSegmentsLoader(Stretch stretch, RouteDetailPresenter routeDetailPresenter, List list, Ref.IntRef intRef) {
        this.$route = stretch;
        this.this$0 = routeDetailPresenter;
        this.$routes = list;
        this.$offset = intRef;
    }

    @Override // java.util.concurrent.Callable
    public Object call() {
        // New points continue from the elapsed distance of the last stored point
        this.$offset.element = !this.this$0.photos.isEmpty() ? ((TrackPoint) CollectionsKt.last(this.this$0.photos)).elapsedDistance : 0;
        // Example: if the last stored point is at 1200 and the new points are at 0, 50 and 130,
        // they are stored as 1200, 1250 and 1330.
        PoiItem points = new PoiItem(this.$route.points, 0, 0, 0, 14);
        while (points.hasNext()) {
            TrackPoint trackPoint = (TrackPoint) ((Iterator) points).next();
            List<TrackPoint> list = this.this$0.photos;
            // The point object returned by the iterator is itself shifted; no copy is made.
            trackPoint.elapsedDistance += this.$offset.element;
            list.add(trackPoint);
        }
        return Unit.INSTANCE;
    }
}
