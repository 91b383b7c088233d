/*
 * Creates a new DeviceRepository on every call to b, fetching the app.api.service.DeviceRepository
 * data source from the injector with a null second argument. The name argument is unused.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DeviceRepositoryProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // Returns the BY_USE constant for this provider.
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new DeviceRepository((app.api.service.DeviceRepository) injector.b(Reflection.getOrCreateKotlinClass(app.api.service.DeviceRepository.class), null));
    }
}
