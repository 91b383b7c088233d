/*
 * Requests the next page of routes for a SearchRoutesPresenter when its point list ends with a
 * next-page marker. invoke checks the last point and, if it is a NextRequestRouteSummary, fetches
 * routes by the first URL in its next list, sending results to PointsListHandler and errors to
 * ErrorHandler. It keeps no state, so the one static instance can serve any presenter.
 */
package app.map.actions2;

import app.model2.NextRequestRouteSummary;
import app.model2.RouteBase;
import app.route.search.ErrorHandler;
import app.route.search.IgnoreFlagTwo;
import app.route.search.PointsListHandler;
import app.route.search.SearchRoutesPresenter;

import java.util.ArrayList;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowFirstRouteAction extends Lambda<Unit> implements Function1<SearchRoutesPresenter, Unit> {
    public static final ShowFirstRouteAction instance = new ShowFirstRouteAction();

    public ShowFirstRouteAction() {
        super(1);
    }

    @Override
    public final Unit invoke(SearchRoutesPresenter searchRoutesPresenter) {
        Intrinsics.checkParameterIsNotNull(searchRoutesPresenter, "$receiver");
        Iterable<RouteBase> iterable = searchRoutesPresenter.points;
        // Items that are not next-page markers are kept as null
        ArrayList<RouteBase> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (RouteBase routeBase : iterable) {
            if (!(routeBase instanceof NextRequestRouteSummary)) {
                routeBase = null;
            }
            list.add(routeBase);
        }
        // Only the last point counts: [route, route, marker] fetches, while [route, marker, route]
        // or an empty list sends nothing.
        if (!list.isEmpty() && CollectionsKt.last(list) != null) {
            RouteBase nextRequest = (RouteBase) CollectionsKt.last(list);
            if (nextRequest != null) {
                // first throws NoSuchElementException if the marker's next list is empty.
                Single single = searchRoutesPresenter.allRoutesUseCase.fetchRoutesByUrl(CollectionsKt.first(((NextRequestRouteSummary) nextRequest).next));
                IgnoreFlagTwo ignoreFlagTwo = IgnoreFlagTwo.INSTANCE;
                searchRoutesPresenter.subscribeSingle(single, new PointsListHandler(searchRoutesPresenter), new ErrorHandler(searchRoutesPresenter), ignoreFlagTwo);
            }
        }
        return Unit.INSTANCE;
    }
}
