/*
 * Builds an EmailSentPresenter: a() reports BY_NEW, and b() ignores its string argument, passes
 * the AnalyticsTracker Kotlin class and null to injector.b, and casts the result for the
 * constructor.
 */
package app.emailsent;

import app.di.AnalyticsTracker;


import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class EmailSentFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new EmailSentPresenter((AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
