/*
 * Deferred view command that passes a captured list to RouteDetailView.showSegments, as
 * SetRouteStopsAction does for RouteDetailEventsView.
 */
package app.media.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UpdateRouteStopsAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final List $it;

    public UpdateRouteStopsAction(List list) {
        super(1);
        this.$it = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        List it = this.$it;
        // The list is checked for null only when the action runs, so a null list fails at that
        // point rather than at construction.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        receiver.showSegments(it);
        return Unit.INSTANCE;
    }
}
