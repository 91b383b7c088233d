/*
 * Feeds a RouteDetailEventsView from the MapDetailPresenter held in $self. Id 0 sends the route's
 * points of interest after dropping unwanted ones, and id 1 passes whether the presenter is
 * editable to setSaveable. Both cases read the presenter's state at invoke time.
 */
package unnamed;

import app.media.navigation.MapDetailPresenter;
import app.media.navigation.RouteDetailEventsView;
import app.model.PointCategory;
import app.model.TrackStatus;
import app.model2.Poi;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FilterSubmitAction extends Lambda implements Function1 {
    public final int $id;
    public final Object $self;

    public FilterSubmitAction(int id, Object o) {
        super(1);
        $id = id;
        $self = o;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit t;
        switch ($id) {
            case 0:
                RouteDetailEventsView routeDetailEventsView2 = (RouteDetailEventsView) p1;
                Intrinsics.checkNotNullParameter(routeDetailEventsView2, "$receiver");
                // getRoute is a static helper that takes the presenter; its pois list is walked
                // once and not modified.
                Iterable<Poi> list = MapDetailPresenter.getRoute((MapDetailPresenter) $self).pois;
                Collection<Poi> destination10 = new ArrayList();

                // Keeps only waypoints that are not deleted, pauses or images
                for (Poi it10 : list) {
                    boolean bool;

                    // A point is kept only when all three tests hold. For example, a non-deleted
                    // point of type PAUSE fails the second test and is dropped, as is any deleted
                    // point whatever its type.
                    if ((it10.status != TrackStatus.DELETED && it10.type != PointCategory.PAUSE && it10.type != PointCategory.IMAGE)) {
                        bool = true;
                    } else {
                        bool = false;
                    }
                    if (bool) destination10.add(it10);
                }
                // The cast holds because destination10 was created as an ArrayList, and kept
                // points stay in source order.
                routeDetailEventsView2.showWaypoints((List<Poi>) destination10);
                t = Unit.INSTANCE;
                break;
            case 1:
                RouteDetailEventsView routeDetailEventsView1 = (RouteDetailEventsView) p1;
                Intrinsics.checkNotNullParameter(routeDetailEventsView1, "$receiver");
                // Read straight from the presenter's editable field at this moment, then passed
                // through unchanged.
                boolean bool = ((MapDetailPresenter) $self).editable;

                routeDetailEventsView1.setSaveable(bool);
                t = Unit.INSTANCE;
                break;

            default:
                throw null;
        }

        return t;
    }
}
