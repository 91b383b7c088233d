/*
 * A stateless action that calls setMode(1) on a route list view, not setFlagAt; it is shared as
 * the one INSTANCE.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetIndexOneAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final SetIndexOneAction INSTANCE = new SetIndexOneAction();

    public SetIndexOneAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view fails this check before setMode is reached.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.setMode(1);
        return Unit.INSTANCE;
    }
}
