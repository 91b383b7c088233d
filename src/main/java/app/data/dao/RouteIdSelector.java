package app.data.dao;

import app.data.dlo.RouteEntity;

/**
 * Maps a loaded RouteEntity to its id for the by-key lookup in upsert.
 */
public final class RouteIdSelector<T, R> implements o4.a.w.e_2 {
    public static final RouteIdSelector INSTANCE = new RouteIdSelector<>();

    @Override
    public Object a(Object value) {
        RouteEntity routeEntity = (RouteEntity) value;
        w.a0.c.j.e(routeEntity, "it");
        return routeEntity.id;
    }
}
