package app.map.list;

import app.model2.RouteSummary;

import w.a0.c.l;
import w.t;

/**
 * Reads onRouteSelected on every call, so replacing the adapter's listener also affects views
 * already bound.
 */
public final class RouteItemForwarder extends l implements w.a0.b.l {
    public final RouteListAdapter adapter;

    @Override
    public Object invoke(Object o) {
        RouteSummary route = (RouteSummary) o;
        w.a0.c.j.e(route, "it");
        adapter.onRouteSelected.invoke(route);
        return t.a;
    }

    public RouteItemForwarder(RouteListAdapter adapter, int position) {
        super(1);
        this.adapter = adapter;
    }
}
