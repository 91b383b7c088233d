package app.map.list;

import app.model2.RouteSummary;

import w.a0.c.l;
import w.t;

/**
 * Default for onRouteSelected. It ignores the route it is given.
 */
public final class NoOpRouteListener extends l implements w.a0.b.l {
    public static final NoOpRouteListener INSTANCE = new NoOpRouteListener();

    @Override
    public Object invoke(Object o) {
        w.a0.c.j.e((RouteSummary) o, "it");
        return t.a;
    }

    public NoOpRouteListener() {
        super(1);
    }
}
