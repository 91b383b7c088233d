/*
 * Stateless view command that calls RouteDetailView.hideProgress. RouteCheckAction queues INSTANCE
 * through whenViewReady when loginStep is 2 and the route owner's key matches the stored subtitle.
 */
package app.media.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FinishRouteAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public static final FinishRouteAction INSTANCE = new FinishRouteAction();

    public FinishRouteAction() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        // Null view rejected first.
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.hideProgress();
        return Unit.INSTANCE;
    }
}
