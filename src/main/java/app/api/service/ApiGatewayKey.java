package app.api.service;

import w.a.e_2;
import w.a0.c.x;

public final class ApiGatewayKey implements l4.a.i.a<UserDataSource> {
    @Override
    public e_2<? extends UserDataSource> a(String key) {
        return x.a(ApiGatewayImpl.class);
    }
}
