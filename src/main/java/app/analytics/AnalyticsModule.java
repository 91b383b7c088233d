/*
 * Builds a FirebaseAnalyticsTracker from the Context that injector.b returns for the Context class
 * with a null second argument. a() reports BY_USE, and b never reads its key.
 */
package app.analytics;

import android.content.Context;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AnalyticsModule implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_USE;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new FirebaseAnalyticsTracker((Context) injector.b(Reflection.getOrCreateKotlinClass(Context.class), null));
    }
}
