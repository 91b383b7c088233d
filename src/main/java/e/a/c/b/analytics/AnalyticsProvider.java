package e.a.c.b.analytics;

import w.a0.c.x;

public final class AnalyticsProvider implements l4.a.i.a<AnalyticsApi> {

  /**
   * Always resolves to AnalyticsTracker, whatever name is passed, null included.
   */
  @Override public w.a.e_2<? extends AnalyticsApi> a(String nameOrNull) {
    return x.a(AnalyticsTracker.class);
  }
}
