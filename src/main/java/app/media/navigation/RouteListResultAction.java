/*
 * Result callback that hands a loaded list to the view. It rejects null, then queues
 * SetRouteListAction so that RouteDetailView.showRouteTags gets the list once whenViewReady runs
 * it.
 */
package app.media.navigation;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteListResultAction extends Lambda<Unit> implements Function1<List<?>, Unit> {
    public final RouteDetailPresenter this$0;

    public RouteListResultAction(RouteDetailPresenter routeDetailPresenter) {
        super(1);
        this.this$0 = routeDetailPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(List<?> list) {
        List<?> list2 = list;
        Intrinsics.checkNotNullParameter(list2, "it");
        this.this$0.whenViewReady(new SetRouteListAction(list2));
        return Unit.INSTANCE;
    }
}
