/*
 * A stateless action that calls reset() on a route list view; with no fields, it is shared as the
 * one INSTANCE.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestRefreshAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final RequestRefreshAction INSTANCE = new RequestRefreshAction();

    public RequestRefreshAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view fails this check before reset() is called.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.reset();
        return Unit.INSTANCE;
    }
}
