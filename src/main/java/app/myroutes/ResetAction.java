/*
 * A stateless action whose invoke calls clear() on a route list view; having no fields, it is
 * shared as INSTANCE.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view is rejected before clear() runs.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.clear();
        return Unit.INSTANCE;
    }
}
