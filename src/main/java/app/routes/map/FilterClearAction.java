/*
 * Handles a TrackPoint by queuing a type-0 RouteItemAction for it; while the presenter's
 * initialLoad flag is set, it also clears routeItems and queues a type-1 action.
 */
package app.routes.map;

import app.model2.TrackPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.RouteItemAction;

public final class FilterClearAction extends Lambda<Unit> implements Function1<TrackPoint, Unit> {
    public final RoutesMapPresenter host;

    public FilterClearAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.host = routesMapPresenter;
    }

    @Override
    public Unit invoke(TrackPoint trackPoint) {
        this.host.whenViewReady(new RouteItemAction(0, trackPoint));
        // initialLoad is cleared afterwards, so the clear and the second action run only once
        // until something sets the flag again.
        if (this.host.initialLoad) {
            this.host.routeItems.clear();
            this.host.whenViewReady(new RouteItemAction(1, trackPoint));
            this.host.initialLoad = false;
        }
        return Unit.INSTANCE;
    }
}
