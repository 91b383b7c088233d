/*
 * Maps a RouteEntity to its id as an RxJava function; upsert uses the shared INSTANCE on its key
 * lookup, and a null entity makes the check throw.
 */
package app.data.dao;

import app.data.dlo.RouteEntity;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

public final class RouteIdSelector<T, R> implements Function {
    public static final RouteIdSelector INSTANCE = new RouteIdSelector<>();

    @Override
    public Object apply(Object value) {
        RouteEntity routeEntity = (RouteEntity) value;
        Intrinsics.checkNotNullParameter(routeEntity, "it");
        return routeEntity.id;
    }
}
