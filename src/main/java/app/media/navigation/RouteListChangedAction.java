/*
 * Reacts to a new list for MapDetailPresenter by queueing SetRouteStopsAction to show it as
 * segments. When the list holds exactly one entry it also queues RouteRefreshAction, which calls
 * finishView.
 */
package app.media.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RouteListChangedAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final MapDetailPresenter this$0;

    public RouteListChangedAction(MapDetailPresenter mapDetailPresenter) {
        super(1);
        this.this$0 = mapDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> list) {
        List<?> it = list;
        this.this$0.whenViewReady(new SetRouteStopsAction(it));
        // For example, one entry queues both actions in that order, while zero or three entries
        // queue only the segments.
        if (it.size() == 1) {
            this.this$0.whenViewReady(RouteRefreshAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
