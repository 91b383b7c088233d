package app.mapdetail;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.media.navigation.BooleanSkipAction;
import app.media.navigation.EventIgnoreAction;
import app.media.navigation.FilterLapsAction;
import app.media.navigation.RouteDetailPresenter;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Runs a landmark search over the box between two coordinates against a RouteDetailPresenter.
 */
public final class BoundsZoomAction extends l implements w.a0.b.l<RouteDetailPresenter, t> {

    public final Coordinate start;
    public final Coordinate end;

    public BoundsZoomAction(Coordinate start, Coordinate end) {
        super(1);
        this.start = start;
        this.end = end;
    }

    @Override
    public t invoke(RouteDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Latitudes go before longitudes, each start before end; swapping the pairs would search a
     * different box.
     */
    private void apply(RouteDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        // The trailing null and 16 let the search fall back to its default for the last parameter.
        o4.a.o searchLandmarks = LandmarkSearcher.searchLandmarks(presenter.getLandmarksUseCase, start.latitude, end.latitude, start.longitude, end.longitude, null, 16);
        FilterLapsAction filterLapsAction = new FilterLapsAction(presenter);
        EventIgnoreAction eventIgnoreAction = EventIgnoreAction.INSTANCE;
        // Only the first handler is made per call and bound to this presenter; the other two are
        // shared singletons.
        presenter.subscribeSingle(searchLandmarks, filterLapsAction, eventIgnoreAction, BooleanSkipAction.INSTANCE);
    }
}
