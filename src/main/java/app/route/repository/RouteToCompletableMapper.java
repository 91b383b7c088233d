/*
 * Upserts a RouteEntity through the owner's routesDAO and keeps only completion or error;
 * StretchesSyncMapper applies it to routes it has just marked OUTDATED, so the new status is
 * stored.
 */
package app.route.repository;

import app.data.dlo.RouteEntity;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Single;

public final class RouteToCompletableMapper<T, R> implements Function {
    public final LocalRouteSource owner;

    public RouteToCompletableMapper(LocalRouteSource localRouteSource) {
        this.owner = localRouteSource;
    }

    @Override
    public Object apply(Object obj) {
        RouteEntity routeEntity = (RouteEntity) obj;
        Intrinsics.checkNotNullParameter(routeEntity, "it");
        Single upsert = this.owner.routesDAO.upsert(routeEntity);
        return upsert.ignoreElement();
    }
}
