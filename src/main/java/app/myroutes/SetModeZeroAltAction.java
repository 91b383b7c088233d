/*
 * A stateless action that calls setMode(0) on a route list view; it stores nothing and is shared
 * as INSTANCE.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetModeZeroAltAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final SetModeZeroAltAction INSTANCE = new SetModeZeroAltAction();

    public SetModeZeroAltAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view fails this check before setMode is reached.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.setMode(0);
        return Unit.INSTANCE;
    }
}
