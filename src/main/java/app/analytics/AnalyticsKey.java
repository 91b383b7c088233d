/*
 * Maps any key to the FirebaseAnalyticsTracker class as the Analytics implementation, because a
 * ignores its argument.
 */
package app.analytics;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsKey implements l4.a.i.a<Analytics> {
    @Override
    public KClass<? extends Analytics> a(String key) {
        return Reflection.getOrCreateKotlinClass(FirebaseAnalyticsTracker.class);
    }
}
