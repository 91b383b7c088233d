/*
 * A stateless action that calls clear() on a route list view; it has no fields, so the one shared
 * INSTANCE serves every caller.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final ClearAction INSTANCE = new ClearAction();

    public ClearAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view fails this check before clear() runs.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.clear();
        return Unit.INSTANCE;
    }
}
