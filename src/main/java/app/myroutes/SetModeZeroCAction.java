/*
 * A stateless action that calls setMode(0) on a route list view; it has no fields, so one shared
 * INSTANCE is used.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetModeZeroCAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final SetModeZeroCAction INSTANCE = new SetModeZeroCAction();

    public SetModeZeroCAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view fails this check before setMode runs.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.setMode(0);
        return Unit.INSTANCE;
    }
}
