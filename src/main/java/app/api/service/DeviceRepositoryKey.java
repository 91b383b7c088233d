package app.api.service;

import w.a.e_2;
import w.a0.c.x;

public final class DeviceRepositoryKey implements l4.a.i.a<DeviceRepository> {
    @Override
    public e_2<? extends DeviceRepository> a(String key) {
        return x.a(DeviceRepositoryImpl.class);
    }
}
