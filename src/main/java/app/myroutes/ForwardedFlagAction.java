/*
 * Holds the flag that ForwardBooleanAction received and, when invoked with a route list view,
 * passes it to setFlag; the value is fixed at construction.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ForwardedFlagAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public final boolean $flag;

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view is rejected before setFlag runs.
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.setFlag(this.$flag);
        return Unit.INSTANCE;
    }

    public ForwardedFlagAction(boolean z) {
        super(1);
        this.$flag = z;
    }
}
