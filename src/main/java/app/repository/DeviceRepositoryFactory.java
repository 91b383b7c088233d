/*
 * Maps any requested name to the DeviceRepository Kotlin class. The name argument is ignored.
 */
package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class DeviceRepositoryFactory implements l4.a.i.a<SettingsStore> {
    @Override
    public KClass<? extends SettingsStore> a(String name) {
        return Reflection.getOrCreateKotlinClass(DeviceRepository.class);
    }
}
