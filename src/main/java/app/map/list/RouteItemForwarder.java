/*
 * Route-tap callback given to each RouteListView. It casts the tapped item to RouteSummary, checks
 * it is non-null, and passes it to the adapter's onRouteSelected, read at call time.
 */
package app.map.list;

import app.model2.RouteSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteItemForwarder extends Lambda implements Function1 {
    public final RouteListAdapter adapter;

    @Override
    public Object invoke(Object o) {
        RouteSummary route = (RouteSummary) o;
        Intrinsics.checkNotNullParameter(route, "it");
        adapter.onRouteSelected.invoke(route);
        return Unit.INSTANCE;
    }

    public RouteItemForwarder(RouteListAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
    }
}
