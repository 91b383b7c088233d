/*
 * Searches landmarks inside the box spanned by two coordinates and subscribes to the resulting
 * Single. The result handler is a FilterLimitAction bound to the presenter, and a new search
 * starts each time this action runs.
 */
package app.map.actions;

import app.di.LandmarkSearcher;
import e.a.a.e.d.geo.Coordinate;
import app.routes.map.FilterLimitAction;
import app.routes.map.IgnoreBooleanAction;
import app.routes.map.IgnoreResultAction;
import app.routes.map.RoutesMapPresenter;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RegionBoundsQuery extends Lambda<Object> implements Function1<RoutesMapPresenter, Object> {
    public final Coordinate $from;
    public final Coordinate $to;

    public RegionBoundsQuery(Coordinate from, Coordinate to) {
        super(1);
        this.$from = from;
        this.$to = to;
    }

    @Override
    public final Object invoke(RoutesMapPresenter routesMapPresenter) {
        // Corners are read in the same from-then-to order for latitude and longitude that
        // MapBoundsUpdater uses. No ordering between the two corners is checked.
        double fromLatitude = this.$from.latitude;
        double toLatitude = this.$to.latitude;
        double fromLongitude = this.$from.longitude;
        double toLongitude = this.$to.longitude;
        // searchLandmarks$default is the Kotlin default-arguments bridge. The trailing int is the
        // mask that tells it which parameters take their default values, and the null fills the
        // slot of a defaulted parameter.
        Single searchLandmarks = LandmarkSearcher.searchLandmarks$default(routesMapPresenter.getLandmarksUseCase, fromLatitude, toLatitude, fromLongitude, toLongitude, null, 16);
        FilterLimitAction filterLimitAction = new FilterLimitAction(routesMapPresenter);
        IgnoreResultAction ignoreResultAction = IgnoreResultAction.INSTANCE;
        IgnoreBooleanAction ignoreBooleanAction = IgnoreBooleanAction.INSTANCE;

        // The two Ignore* singletons take subscribeSingle's remaining handler slots.
        routesMapPresenter.subscribeSingle(searchLandmarks, filterLimitAction, ignoreResultAction, ignoreBooleanAction);
        return Unit.INSTANCE;
    }
}
