package app.route.repository;

import app.data.dlo.RouteEntity;

public final class RouteToCompletableMapper<T, R> implements o4.a.w.e_2 {
    public final LocalRouteSource owner;

    public RouteToCompletableMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    /**
     * Upserts the route and keeps only completion or error, dropping the upsert result.
     */
    @Override
    public Object a(Object obj) {
        RouteEntity routeEntity = (RouteEntity) obj;
        w.a0.c.j.e(routeEntity, "it");
        o4.a.o upsert = this.owner.routesDAO.upsert(routeEntity);
        return new o4.a.x.e.a.l<>(upsert);
    }
}
