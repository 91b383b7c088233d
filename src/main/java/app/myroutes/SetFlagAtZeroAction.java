/*
 * Carries a boolean fixed at construction and, when invoked, passes it to the view's setFlagAt
 * with index 0.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagAtZeroAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public final boolean $flag;

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        // The index is fixed at 0; SetFlagAtOneAction makes the same call with index 1.
        routeListView2.setFlagAt(0, this.$flag);
        return Unit.INSTANCE;
    }

    public SetFlagAtZeroAction(boolean z) {
        super(1);
        this.$flag = z;
    }
}
