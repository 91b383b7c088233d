/*
 * Queries landmarks inside the box spanned by two coordinates and hands the pending result to the
 * route-detail presenter. The query is built from the presenter's landmarks use case. It then goes
 * to subscribeSingle with a FilterLapsAction bound to the same presenter and two shared singleton
 * handlers. Nothing runs until invoke is called with a presenter.
 */
package app.mapdetail;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.media.navigation.BooleanSkipAction;
import app.media.navigation.EventIgnoreAction;
import app.media.navigation.FilterLapsAction;
import app.media.navigation.RouteDetailPresenter;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoundsZoomAction extends Lambda<Unit> implements Function1<RouteDetailPresenter, Unit> {

    public final Coordinate start;
    public final Coordinate end;

    public BoundsZoomAction(Coordinate start, Coordinate end) {
        super(1);
        this.start = start;
        this.end = end;
    }

    @Override
    public Unit invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    /**
     * The arguments go as both latitudes, then both longitudes, so start and end each supply one
     * edge per axis. Reordering them would describe a different box.
     */
    private void apply(RouteDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // The trailing null and 16 let the search fall back to its default for the last parameter.
        Single searchLandmarks = LandmarkSearcher.searchLandmarks$default(presenter.getLandmarksUseCase, start.latitude, end.latitude, start.longitude, end.longitude, null, 16);
        FilterLapsAction filterLapsAction = new FilterLapsAction(presenter);
        EventIgnoreAction eventIgnoreAction = EventIgnoreAction.INSTANCE;
        presenter.subscribeSingle(searchLandmarks, filterLapsAction, eventIgnoreAction, BooleanSkipAction.INSTANCE);
    }
}
