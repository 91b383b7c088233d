package app.route.repository;

import w.a0.c.x;

public final class SyncDependencyProvider implements l4.a.i.a<SyncDependency> {

  @Override
  public w.a.e_2<? extends SyncDependency> a(String nameOrNull) {
    // Always resolves to LocalRouteSource, whatever name is given.
    return x.a(LocalRouteSource.class);
  }
}
