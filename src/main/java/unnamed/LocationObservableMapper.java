package unnamed;

import app.route.repository.LocalRouteSource;
import app.data.dlo.RouteEntity;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps a RouteEntity to a new object built from a DAO call on LocalRouteSource. Id 0 takes the
 * outdated local routes (they carry an id) and id 1 the server-only routes (a key, no id); both go
 * through BaseRouteDao.upsert, which updates a route found by id or key and inserts otherwise.
 */
public final class LocationObservableMapper<T, R> implements Function {
    public final int $id;
    public final Object this$0;

    public LocationObservableMapper(int i, Object obj) {
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.$id) {
            case 0:
                // The DAO method is called once per apply, for each entity passed in.
                RouteEntity routeEntity = (RouteEntity) obj;
                Intrinsics.checkNotNullParameter(routeEntity, "it");
                Single source = ((LocalRouteSource) this.this$0).routesDAO.upsert(routeEntity);
                return source.ignoreElement();
            case 1:
                RouteEntity routeEntity2 = (RouteEntity) obj;
                Intrinsics.checkNotNullParameter(routeEntity2, "it");
                Single source2 = ((LocalRouteSource) this.this$0).routesDAO.upsert(routeEntity2);
                return source2.ignoreElement();
            default:
                throw null;
        }
    }
}
