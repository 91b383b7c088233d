/*
 * Deferred view command that passes a captured list to RouteDetailView.showRouteTags. It does the
 * same as SetRouteListAction: the list is fixed at construction and shown unchanged.
 */
package app.media.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ReplaceRouteListAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final List $it;

    public ReplaceRouteListAction(List list) {
        super(1);
        this.$it = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showRouteTags(this.$it);
        return Unit.INSTANCE;
    }
}
