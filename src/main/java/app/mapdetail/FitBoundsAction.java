package app.mapdetail;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.media.navigation.IgnoreEventAction;
import app.media.navigation.MapDetailPresenter;
import app.media.navigation.NoopBooleanAction;
import app.media.navigation.RouteSetTrimmer;
import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Map-screen counterpart of BoundsZoomAction: the same landmark box search, with results handed to
 * RouteSetTrimmer.
 */
public final class FitBoundsAction extends l implements w.a0.b.l<MapDetailPresenter, t> {

    public final Coordinate start;
    public final Coordinate end;

    public FitBoundsAction(Coordinate start, Coordinate end) {
        super(1);
        this.start = start;
        this.end = end;
    }

    @Override
    public t invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return t.a;
    }

    /**
     * Argument order is start latitude, end latitude, start longitude, end longitude; reordering
     * searches a different box.
     */
    private void apply(MapDetailPresenter presenter) {
        j.e(presenter, "$receiver");
        // The trailing null and 16 let the search fall back to its default for the last parameter.
        o4.a.o searchLandmarks = LandmarkSearcher.searchLandmarks(presenter.getLandmarksUseCase, start.latitude, end.latitude, start.longitude, end.longitude, null, 16);
        RouteSetTrimmer routeSetTrimmer = new RouteSetTrimmer(presenter);
        IgnoreEventAction ignoreEventAction = IgnoreEventAction.INSTANCE;
        NoopBooleanAction noopBooleanAction = NoopBooleanAction.instance;
        // Only RouteSetTrimmer is created per call and tied to this presenter; the other two
        // handlers are shared instances.
        presenter.subscribeSingle(searchLandmarks, routeSetTrimmer, ignoreEventAction, noopBooleanAction);
    }
}
