/*
 * Maps a tapped point on the map-detail plot back to a track point and queues its details for
 * display. The pager's current page decides which plotted value is compared: page 0 pairs elapsed
 * distance with altitude, page 1 pairs it with speed times 1000. On a match, the presenter queues
 * two SummaryFormatter steps and one SelectionApplier for that page through whenViewReady. With no
 * match, or on any other page, nothing happens.
 */
package app.mapdetail;

import android.graphics.PointF;
import app.media.navigation.MapDetailPresenter;
import app.model2.TrackPoint;
import unnamed.SelectionApplier;
import unnamed.SummaryFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

public final class SelectPoiAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public final PointF pointF;
    public final MapDetailFragment fragment;

    public SelectPoiAction(MapDetailFragment fragment, PointF pointF) {
        super(1);
        this.fragment = fragment;
        this.pointF = pointF;
    }

    @Override
    public Unit invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    private void apply(MapDetailPresenter presenter) {
        // Stays null when the scan finds nothing, which skips the follow-up calls below.
        Object obj = null;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        PointF target = this.pointF;
        MapDetailFragment fragment = this.fragment;
        int currentMode = MapDetailFragment.MODE_NONE;
        // The page index is read at invoke time from the fragment's plot pager.
        int item = fragment.getPlotView().getCurrentItem();
        Intrinsics.checkNotNullParameter(target, "pointF");
        // Page 0 plots altitude, page 1 plots speed scaled by 1000, both over distance.
        if (item == 0) {
            // Linear scan in list order. The first point whose rebuilt PointF equals the target
            // wins. Equality is exact, so the target must carry the same float values the plot was
            // drawn from.
            Iterator it = presenter.points.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    TrackPoint trackPoint = (TrackPoint) next;
                    if (Intrinsics.areEqual(new PointF(trackPoint.elapsedDistance, trackPoint.altitude), target)) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            TrackPoint selected = (TrackPoint) obj;
            if (selected != null) {
                // Page 0 passes first arguments 0 and 1 to SummaryFormatter, page 1 passes 2 and
                // 3; SelectionApplier receives the page index.
                presenter.whenViewReady(new SummaryFormatter(0, selected, presenter));
                presenter.whenViewReady(new SummaryFormatter(1, selected, presenter));
                presenter.whenViewReady(new SelectionApplier(0, selected));
            }
        } else if (item == 1) {
            Iterator it = presenter.points.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    TrackPoint trackPoint = (TrackPoint) next;
                    // Example: a point with elapsedDistance 12.5 and speed 2.5 plots as (12.5,
                    // 2500), so only a tap reported as exactly that point selects it.
                    if (Intrinsics.areEqual(new PointF(trackPoint.elapsedDistance, trackPoint.speed * 1000), target)) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            TrackPoint selected = (TrackPoint) obj;
            if (selected != null) {
                presenter.whenViewReady(new SummaryFormatter(2, selected, presenter));
                presenter.whenViewReady(new SummaryFormatter(3, selected, presenter));
                presenter.whenViewReady(new SelectionApplier(1, selected));
            }
        }
    }
}
