/*
 * Resolves SyncDependency to the LocalRouteSource class for every request, whatever name is
 * passed.
 */
package app.route.repository;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SyncDependencyProvider implements l4.a.i.a<SyncDependency> {

  @Override
  public KClass<? extends SyncDependency> a(String nameOrNull) {
    return Reflection.getOrCreateKotlinClass(LocalRouteSource.class);
  }
}
