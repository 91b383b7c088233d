/*
 * Binds DeviceRepository to the DeviceRepositoryImpl class; the key argument is ignored, so every
 * key yields this class.
 */
package app.api.service;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceRepositoryKey implements l4.a.i.a<DeviceRepository> {
    @Override
    public KClass<? extends DeviceRepository> a(String key) {
        return Reflection.getOrCreateKotlinClass(DeviceRepositoryImpl.class);
    }
}
