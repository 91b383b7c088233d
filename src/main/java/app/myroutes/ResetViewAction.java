/*
 * A stateless action whose invoke calls refresh() on a route list view; it stores nothing and is
 * shared as INSTANCE.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetViewAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final ResetViewAction INSTANCE = new ResetViewAction();

    public ResetViewAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view fails here before refresh() is reached.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.refresh();
        return Unit.INSTANCE;
    }
}
