/*
 * A stateless action that calls setMode(0) on a route list view. ShowEmptyStateAction passes this
 * INSTANCE to whenViewReady after an ApiException.
 */
package app.myroutes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetModeZeroBAction extends Lambda<Unit> implements Function1<RouteListView2, Unit> {
    public static final SetModeZeroBAction INSTANCE = new SetModeZeroBAction();

    public SetModeZeroBAction() {
        super(1);
    }

    @Override
    public final Unit invoke(RouteListView2 routeListView2) {
        // A null view is rejected before setMode(0).
        Intrinsics.checkNotNullParameter(routeListView2, "$receiver");
        routeListView2.setMode(0);
        return Unit.INSTANCE;
    }
}
