/*
 * Carries a boolean fixed at construction and, when invoked with a route list view, passes it to
 * setFlag.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagWrapperAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public final boolean $flag;

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view is rejected here before setFlag runs.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.setFlag(this.$flag);
        return Unit.INSTANCE;
    }

    public SetFlagWrapperAction(boolean z) {
        super(1);
        this.$flag = z;
    }
}
