/*
 * Maps the RouteSyncQueue type to the KClass of RouteSyncRepository, whatever qualifier is passed.
 */
package app.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ControllerKey implements l4.a.i.a<RouteSyncQueue> {
    @Override
    public KClass<? extends RouteSyncQueue> a(String qualifier) {
        return Reflection.getOrCreateKotlinClass(RouteSyncRepository.class);
    }
}
