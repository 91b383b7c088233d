package app.data.dao;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;

public abstract class BaseRouteDao {
    public abstract o4.a.h<RouteWithDetails> getByKey(String key);

    public abstract o4.a.o<Long> insert(RouteEntity routeEntity);

    /**
     * Picks the path by what identifies the route: a key without an id looks it up first, an id
     * updates in place and emits that id, and neither inserts.
     */
    public final o4.a.o<Long> upsert(RouteEntity routeEntity) {
        w.a0.c.j.e(routeEntity, "routeDLO");
        Long id = routeEntity.id;
        String key = routeEntity.key;
        if (id != null || key != null) {
            if (id == null && key != null) {
                // Look the route up by key: update it when found, otherwise insert it.
                BaseRouteDaoImpl routeDao = (BaseRouteDaoImpl) this;
                k4.t.j query = k4.t.j.c("SELECT * FROM routes WHERE `key` = ?", 1);
                query.f(1, key);
                GetRouteByKeyCallable getByKeyCallable = new GetRouteByKeyCallable(routeDao, query);
                // A found route has its id copied onto the entity and is updated, emitting that
                // id; an empty lookup falls through to the insert.
                o4.a.o result = new o4.a.x.e.c.m<>(getByKeyCallable).h(RouteIdSelector.INSTANCE).d(new o4.a.w.e_2() {
                    @Override
                    public Object a(Object value) {
                        Long routeId = (Long) value;
                        w.a0.c.j.e(routeId, "it");
                        // Sets the id on the caller's entity, so after a successful update it
                        // carries the stored id.
                        routeEntity.id = routeId;
                        BaseRouteDaoImpl dao = (BaseRouteDaoImpl) BaseRouteDao.this;
                        UpdateRouteCallable updateCallable = new UpdateRouteCallable(dao, routeEntity);
                        return new o4.a.x.e.a.j(updateCallable).h(new o4.a.x.e.c.s<>(routeId));
                    }
                }).m(insert(routeEntity));
                w.a0.c.j.d(result, "getByKeyOnlyRoute(key)\n …IfEmpty(insert(routeDLO))");
                return result;
            } else if (id != null) {
                long longValue = id;
                BaseRouteDaoImpl routeDao = (BaseRouteDaoImpl) this;
                UpdateRouteCallable updateCallable = new UpdateRouteCallable(routeDao, routeEntity);
                // Emits the existing id once the update completes, not a value from the update.
                o4.a.o result = new o4.a.x.e.a.j(updateCallable).i(o4.a.o.i(longValue));
                w.a0.c.j.d(result, "update(routeDLO)\n       ….andThen(Single.just(id))");
                return result;
            } else {
                RuntimeException exception = new RuntimeException("RouteId is unexpectetly null");
                o4.a.x.b.a.h errorSupplier = new o4.a.x.b.a.h<>(exception);
                o4.a.x.e.e.h<Long> error = new o4.a.x.e.e.h<>(errorSupplier);
                w.a0.c.j.d(error, "Single.error(RuntimeExce…d is unexpectetly null\"))");
                return error;
            }
        } else {
            // Neither id nor key is set, so there is nothing to match an existing row against.
            return insert(routeEntity);
        }
    }
}
