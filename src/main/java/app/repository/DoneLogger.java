/*
 * An Rx Action that builds a "done (id)" message from the wrapped RouteWithDetails' route id and
 * passes it only to Kotlin's non-null check. run throws NullPointerException if the source or its
 * route is null.
 */
package app.repository;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Action;

/**
 * A lambda on a RouteWithDetails
 */
public final class DoneLogger implements Action {
    public final RouteWithDetails source;

    @Override
    public final void run() {
        RouteEntity entity = this.source.route;
        Intrinsics.checkNotNullParameter("done (" + entity.id + ')', "message");
    }

    public DoneLogger(RouteWithDetails routeWithDetails) {
        this.source = routeWithDetails;
    }
}
