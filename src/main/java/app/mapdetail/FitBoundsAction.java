/*
 * Searches landmarks inside the box spanned by two coordinates for the map-detail presenter. The
 * query comes from the presenter's landmarks use case. It goes to subscribeSingle with a
 * RouteSetTrimmer bound to the same presenter, plus the shared IgnoreEventAction and
 * NoopBooleanAction singletons. The calls match BoundsZoomAction, but this action targets
 * MapDetailPresenter and uses different handlers.
 */
package app.mapdetail;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.media.navigation.IgnoreEventAction;
import app.media.navigation.MapDetailPresenter;
import app.media.navigation.NoopBooleanAction;
import app.media.navigation.RouteSetTrimmer;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FitBoundsAction extends Lambda<Unit> implements Function1<MapDetailPresenter, Unit> {

    public final Coordinate start;
    public final Coordinate end;

    public FitBoundsAction(Coordinate start, Coordinate end) {
        super(1);
        this.start = start;
        this.end = end;
    }

    @Override
    public Unit invoke(MapDetailPresenter presenter) {
        apply(presenter);
        return Unit.INSTANCE;
    }

    /**
     * The argument order is both latitudes first, then both longitudes, with start supplying the
     * first of each pair and end the second. Reordering them would change the box that is
     * searched.
     */
    private void apply(MapDetailPresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        // The trailing null and 16 let the search fall back to its default for the last parameter.
        Single searchLandmarks = LandmarkSearcher.searchLandmarks$default(presenter.getLandmarksUseCase, start.latitude, end.latitude, start.longitude, end.longitude, null, 16);
        RouteSetTrimmer routeSetTrimmer = new RouteSetTrimmer(presenter);
        IgnoreEventAction ignoreEventAction = IgnoreEventAction.INSTANCE;
        NoopBooleanAction noopBooleanAction = NoopBooleanAction.INSTANCE;
        presenter.subscribeSingle(searchLandmarks, routeSetTrimmer, ignoreEventAction, noopBooleanAction);
    }
}
