/*
 * Fetches a route by id and emits it only after its stretches have been processed. getRouteDetail
 * gets the route from RouteApi, streams its stretches through UndownloadedFilter, and turns each
 * stretch that passes into a Completable with CachedFileResolver, which receives this instance.
 * The route is emitted once all of those complete. An error from any of them fails the returned
 * Single. RouteDetailContract declares no methods, so callers reach getRouteDetail through the
 * concrete type.
 */
package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.RouteDTO;
import app.api.service2.RouteApi;
import app.storage.StoragePaths;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class CacheConfig implements RouteDetailContract {
    /**
     * Not read inside this class; CachedFileResolver gets the whole instance through
     * CacheConfig.this.
     */
    public final StoragePaths directory;
    public final RouteApi routeApi;

    public Single<RouteDTO> getRouteDetail(String routeId) {
        Intrinsics.checkNotNullParameter(routeId, "routeId");
        Single detail = routeApi.getRoute(routeId)
                .flatMap(new Function() {
                    @Override
                    public Object apply(Object value) {
                        // With an empty stretch list, or one where the filter rejects every
                        // stretch, flatMapCompletable completes at once and the route is emitted
                        // without any file work.
                        RouteDTO route = (RouteDTO) value;
                        Intrinsics.checkNotNullParameter(route, "it");
                        // Download the route's points, then emit the route itself
                        Single downloaded = Flowable.fromIterable(route.getStretches())
                                .filter(UndownloadedFilter.INSTANCE)
                                .flatMapCompletable(new CachedFileResolver(CacheConfig.this))
                                .andThen(Single.just(route));
                        Intrinsics.checkNotNullExpressionValue(downloaded, "Flowable.fromIterable(ro\u2026dThen(Single.just(route))");
                        return downloaded;
                    }
                });
        Intrinsics.checkNotNullExpressionValue(detail, "service.getRouteDetail(r\u2026ap { downloadPoints(it) }");
        return detail;
    }

    public CacheConfig(StoragePaths directory, RetrofitClient retrofitClient) {
        Intrinsics.checkNotNullParameter(directory, "directory");
        Intrinsics.checkNotNullParameter(retrofitClient, "retrofitClient");

        this.directory = directory;
        // create returns Object, hence the cast to RouteApi.
        Object created = retrofitClient.create(Reflection.getOrCreateKotlinClass(RouteApi.class));
        this.routeApi = (RouteApi) created;
    }
}
