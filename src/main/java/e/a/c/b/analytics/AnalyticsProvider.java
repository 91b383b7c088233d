/*
 * Resolves AnalyticsApi to the AnalyticsTracker class for every request, ignoring the name
 * argument.
 */
package e.a.c.b.analytics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AnalyticsProvider implements l4.a.i.a<AnalyticsApi> {

  @Override public KClass<? extends AnalyticsApi> a(String nameOrNull) {
    return Reflection.getOrCreateKotlinClass(AnalyticsTracker.class);
  }
}
