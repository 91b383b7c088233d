/*
 * Deferred view command that shows a captured list as segments on RouteDetailEventsView.
 * RouteListChangedAction builds one for each new list it receives.
 */
package app.media.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetRouteStopsAction extends Lambda<Unit> implements Function1<RouteDetailEventsView, Unit> {
    public final List $it;

    public SetRouteStopsAction(List list) {
        super(1);
        this.$it = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailEventsView routeDetailEventsView) {
        RouteDetailEventsView receiver = routeDetailEventsView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        List it = this.$it;
        // The list is checked for null only at run time, so a null list fails here rather than
        // when the action was built.
        Intrinsics.checkNotNullExpressionValue(it, "it");
        receiver.showSegments(it);
        return Unit.INSTANCE;
    }
}
