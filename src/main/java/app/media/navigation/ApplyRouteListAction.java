/*
 * Deferred view command that hands a captured list to RouteDetailView.showLandmarkList when it is
 * run with the view as its argument. The list is fixed at construction and is read again on each
 * call.
 */
package app.media.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyRouteListAction extends Lambda<Unit> implements Function1<RouteDetailView, Unit> {
    public final List $list;

    public ApplyRouteListAction(List list) {
        super(1);
        this.$list = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(RouteDetailView routeDetailView) {
        RouteDetailView receiver = routeDetailView;
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        receiver.showLandmarkList(this.$list);
        return Unit.INSTANCE;
    }
}
