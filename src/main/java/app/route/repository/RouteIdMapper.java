/*
 * Stateless mapper, shared through INSTANCE, from a RouteEntity to its key; RoutesSyncMapper feeds
 * these keys to StringToRouteMapper for deletion.
 */
package app.route.repository;

import app.data.dlo.RouteEntity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class RouteIdMapper<T, R> implements Function {
    public static final RouteIdMapper INSTANCE = new RouteIdMapper<>();

    public RouteIdMapper() {
    }

    @Override
    public Object apply(Object obj) {
        RouteEntity routeEntity = (RouteEntity) obj;
        Intrinsics.checkNotNullParameter(routeEntity, "it");
        return routeEntity.key;
    }
}
