package app.route.repository;

import app.data.dlo.RouteEntity;

public final class RouteIdMapper<T, R> implements o4.a.w.e_2 {
    public static final RouteIdMapper INSTANCE = new RouteIdMapper<>();

    public RouteIdMapper() {
    }

    /**
     * Maps a local route to its key, which is matched against server route ids.
     */
    @Override
    public Object a(Object obj) {
        RouteEntity routeEntity = (RouteEntity) obj;
        w.a0.c.j.e(routeEntity, "it");
        return routeEntity.key;
    }
}
