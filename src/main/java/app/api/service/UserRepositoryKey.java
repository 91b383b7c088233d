package app.api.service;

import w.a.e_2;
import w.a0.c.x;

public final class UserRepositoryKey implements l4.a.i.a<UserRepository> {
    @Override
    public e_2<? extends UserRepository> a(String key) {
        return x.a(UserRepositoryImpl.class);
    }
}
