/*
 * A shared function that maps a RouteWithDetails to its route's key. Kotlin's check rejects a null
 * input, and a null route throws NullPointerException.
 */
package app.repository;

import app.data.dlo.RouteWithDetails;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class SessionIdSelector<T, R> implements Function {
    public static final SessionIdSelector INSTANCE = new SessionIdSelector<>();

    public SessionIdSelector() {
    }

    @Override
    public Object apply(Object value) {
        RouteWithDetails it = (RouteWithDetails) value;
        Intrinsics.checkNotNullParameter(it, "it");
        return it.route.key;
    }
}
