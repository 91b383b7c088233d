package app.repository;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;

/**
 * A lambda on a RouteWithDetails
 */
public final class DoneLogger implements o4.a.w.a {
    public final RouteWithDetails source;

    /**
     * Reads source.route when run, so a null route makes this throw NullPointerException.
     */
    @Override
    public final void run() {
        RouteEntity entity = this.source.route;
        w.a0.c.j.e("done (" + entity.id + ')', "message");
    }

    public DoneLogger(RouteWithDetails routeWithDetails) {
        this.source = routeWithDetails;
    }
}
