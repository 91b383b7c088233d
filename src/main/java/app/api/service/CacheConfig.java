package app.api.service;

import app.api.client.RetrofitClient;
import app.api.dto.RouteDTO;
import app.api.service2.RouteApi;
import app.storage.StoragePaths;

import o4.a.o;

import w.a0.c.j;
import w.a0.c.x;

public final class CacheConfig implements RouteDetailContract {
    public final StoragePaths directory;
    public final RouteApi routeApi;

    public o<RouteDTO> getRouteDetail(String routeId) {
        j.e(routeId, "routeId");
        o detail = routeApi.getRouteDetail(routeId)
                .e(new o4.a.w.e_2() {
                    @Override
                    public Object a(Object value) {
                        RouteDTO route = (RouteDTO) value;
                        j.e(route, "it");
                        // Download the route's points, then emit the route itself
                        o downloaded = o4.a.f.n(route.getStretches())
                                .i(UndownloadedFilter.INSTANCE)
                                .l(new PointDownloader<>(CacheConfig.this))
                                .i(new o4.a.x.e.e.o<>(route));
                        j.d(downloaded, "Flowable.fromIterable(ro\u2026dThen(Single.just(route))");
                        return downloaded;
                    }
                });
        j.d(detail, "service.getRouteDetail(r\u2026ap { downloadPoints(it) }");
        return detail;
    }

    public CacheConfig(StoragePaths directory, RetrofitClient retrofitClient) {
        j.e(directory, "directory");
        j.e(retrofitClient, "retrofitClient");

        this.directory = directory;
        Object created = retrofitClient.create(x.a(RouteApi.class));
        this.routeApi = (RouteApi) created;
    }
}
