/*
 * Injection module that creates a new AnalyticsTracker on each b() call and reports BY_USE from
 * a(); the tag is ignored.
 */
package e.a.c.b.analytics;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsTrackerFactory implements l4.a.h.a {

  @Override public l4.a.d.b a() {
    return l4.a.d.b.BY_USE;
  }

  @Override
  public Object b(final l4.a.d.a injector, final String tag) {
    Intrinsics.checkNotNullParameter(injector, "injector");
    return new AnalyticsTracker();
  }
}
