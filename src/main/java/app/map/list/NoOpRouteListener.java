/*
 * Default for RouteListAdapter.onRouteSelected: it casts the argument to RouteSummary, throws on
 * null, and otherwise ignores it and returns Unit, with one shared stateless instance.
 */
package app.map.list;

import app.model2.RouteSummary;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpRouteListener extends Lambda implements Function1 {
    public static final NoOpRouteListener INSTANCE = new NoOpRouteListener();

    @Override
    public Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((RouteSummary) o, "it");
        return Unit.INSTANCE;
    }

    public NoOpRouteListener() {
        super(1);
    }
}
