/*
 * An Rx error Consumer that casts its input to Throwable and builds an "error (id): message"
 * string from the wrapped route's id and the throwable's message. The string goes only to Kotlin's
 * non-null check; a non-Throwable input throws ClassCastException.
 */
package app.repository;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Consumer;

/**
 * A lambda on a RouteWithDetails
 */
public final class ErrorLogger<T> implements Consumer {
    public final RouteWithDetails source;

    @Override
    public void accept(Object th) {
        Throwable error = (Throwable) th;
        RouteEntity entity = this.source.route;
        Intrinsics.checkNotNullParameter("error (" + entity.id + "): " + error.getMessage(), "message");
    }

    public ErrorLogger(RouteWithDetails routeWithDetails) {
        this.source = routeWithDetails;
    }
}
