/*
 * Saves a route either by updating an existing row or by inserting a new one, choosing the path
 * from which identifiers the entity carries. upsert works with the abstract insert and, by casting
 * this to RouteDaoImpl, with a query by key and an ItemDeleteTask callable. Each path returns a
 * Single<Long>: the entity's own id, the id found by key, or whatever insert emits.
 */
package app.data.dao;

import app.data.dlo.RouteEntity;
import app.data.dlo.RouteWithDetails;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomSQLiteQuery;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public abstract class BaseRouteDao {
    public abstract Maybe<RouteWithDetails> getByKey(String key);

    public abstract Single<Long> insert(RouteEntity routeEntity);

    /**
     * The cases are: id set, so the task runs and that id is emitted; only key set, so a lookup by
     * key comes first; neither set, so the entity is inserted. Example: an entity with id 7 and
     * key "a" takes the id branch and never queries by key.
     */
    public final Single<Long> upsert(RouteEntity routeEntity) {
        Intrinsics.checkNotNullParameter(routeEntity, "routeDLO");
        Long id = routeEntity.id;
        String key = routeEntity.key;
        if (id != null || key != null) {
            // Both branches below cast this to RouteDaoImpl, so a subclass of any other type fails
            // with ClassCastException.
            if (id == null && key != null) {
                // Look the route up by key: update it when found, otherwise insert it.
                RouteDaoImpl routeDao = (RouteDaoImpl) this;
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM routes WHERE `key` = ?", 1);
                query.bindString(1, key);
                ItemFirstQuery getByKeyCallable = new ItemFirstQuery(routeDao, query);
                Single result = Maybe.fromCallable(getByKeyCallable).map(RouteIdSelector.INSTANCE).flatMap(new Function() {
                    @Override
                    public Object apply(Object value) {
                        Long routeId = (Long) value;
                        Intrinsics.checkNotNullParameter(routeId, "it");
                        // Writes the found id into the caller's entity, so the object passed in is
                        // changed and the task then works with the stored row's id.
                        routeEntity.id = routeId;
                        RouteDaoImpl dao = (RouteDaoImpl) BaseRouteDao.this;
                        ItemDeleteTask updateCallable = new ItemDeleteTask(dao, routeEntity);
                        return Completable.fromCallable(updateCallable).andThen(Maybe.just(routeId));
                    }
                }).switchIfEmpty(insert(routeEntity));
                Intrinsics.checkNotNullExpressionValue(result, "getByKeyOnlyRoute(key)\n …IfEmpty(insert(routeDLO))");
                return result;
            } else if (id != null) {
                long longValue = id;
                RouteDaoImpl routeDao = (RouteDaoImpl) this;
                ItemDeleteTask updateCallable = new ItemDeleteTask(routeDao, routeEntity);
                // Emits the id once the task completes; if the task fails, the Single ends with
                // that error and emits no id.
                Single result = Completable.fromCallable(updateCallable).andThen(Single.just(longValue));
                Intrinsics.checkNotNullExpressionValue(result, "update(routeDLO)\n       ….andThen(Single.just(id))");
                return result;
            } else {
                RuntimeException exception = new RuntimeException("RouteId is unexpectetly null");
                Single<Long> error = Single.error(exception);
                Intrinsics.checkNotNullExpressionValue(error, "Single.error(RuntimeExce…d is unexpectetly null\"))");
                return error;
            }
        } else {
            return insert(routeEntity);
        }
    }
}
