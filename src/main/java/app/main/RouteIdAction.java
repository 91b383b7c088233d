/*
 * Opens route details for one route id, packed into a bundle under "routeId" only when invoked.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RouteIdAction implements Function1<MainView, Unit> {
    public final long routeId;

    public RouteIdAction(long routeId) {
        this.routeId = routeId;
    }

    @Override
    public Unit invoke(MainView view) {
        // A new bundle on each call, so the id is its only extra.
        Bundle bundle = new Bundle();
        bundle.putLong("routeId", routeId);
        view.showRouteDetails(bundle);
        return Unit.INSTANCE;
    }
}
