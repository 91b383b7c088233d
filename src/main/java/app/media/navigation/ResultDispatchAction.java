/*
 * Callback that forwards a received list to the view as an UpdateRouteStopsAction and, when the
 * list holds exactly one element, also queues ReceiverRefreshAction after the update so the view's
 * finishView is called.
 */
package app.media.navigation;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ResultDispatchAction extends Lambda implements Function1 {
    public final RouteDetailPresenter presenter;

    public ResultDispatchAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.presenter = routeDetailPresenter;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        this.presenter.whenViewReady(new UpdateRouteStopsAction(list));
        // Empty lists and lists of two or more elements only update the stops.
        if (list.size() == 1) {
            this.presenter.whenViewReady(ReceiverRefreshAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
