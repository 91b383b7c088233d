package app.api.service;

import w.a.e_2;
import w.a0.c.x;

public final class RouteDetailRepositoryKey implements l4.a.i.a<RouteDetailContract> {
    @Override
    public e_2<? extends RouteDetailContract> a(String key) {
        return x.a(CacheConfig.class);
    }
}
