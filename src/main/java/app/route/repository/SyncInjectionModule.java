/*
 * Injection module that builds a LocalRouteSource from the StoragePaths, RouteDetails and
 * JalbeToDDBB that the injector resolves, each looked up by class with a null name; a() reports
 * BY_USE.
 */
package app.route.repository;

import app.storage.StoragePaths;
import app.data.prefs.RouteDetails;
import com.jalbeto.data.datasources.ddbb.engine.JalbeToDDBB;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;

public final class SyncInjectionModule implements l4.a.h.a {

  @Override public l4.a.d.b a() {
    return l4.a.d.b.BY_USE;
  }

  /**
   * A new LocalRouteSource is built on every call, and the name argument is ignored.
   */
  @Override public Object b(l4.a.d.a injector, String nameOrNull) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    return new LocalRouteSource(
      (StoragePaths) injector.b(Reflection.getOrCreateKotlinClass(StoragePaths.class), null),
      (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
      (JalbeToDDBB) injector.b(Reflection.getOrCreateKotlinClass(JalbeToDDBB.class), null)
    );
  }
}
