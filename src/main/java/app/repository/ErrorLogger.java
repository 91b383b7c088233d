package app.repository;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;

/**
 * A lambda on a RouteWithDetails
 */
public final class ErrorLogger<T> implements o4.a.w.d {
    public final RouteWithDetails source;

    /**
     * A null error message appears as "null"; a null route throws NullPointerException.
     */
    @Override
    public void i(Object th) {
        Throwable error = (Throwable) th;
        RouteEntity entity = this.source.route;
        w.a0.c.j.e("error (" + entity.id + "): " + error.getMessage(), "message");
    }

    public ErrorLogger(RouteWithDetails routeWithDetails) {
        this.source = routeWithDetails;
    }
}
