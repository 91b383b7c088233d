/*
 * Stateless view command that calls RouteDetailEventsView.finishView. RouteListChangedAction
 * queues INSTANCE only when its list has exactly one entry.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteRefreshAction extends Lambda<Unit> implements Function1<RouteDetailEventsView, Unit> {
    public static final RouteRefreshAction INSTANCE = new RouteRefreshAction();

    public RouteRefreshAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailEventsView routeDetailEventsView) {
        RouteDetailEventsView receiver = routeDetailEventsView;
        // Rejects a null view before finishView is called.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.finishView();
        return Unit.INSTANCE;
    }
}
