package app.emailsent;

import app.di.AnalyticsTracker;

import k4.x.f;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * b() builds a fresh EmailSentPresenter on each call, with an AnalyticsTracker from the injector.
 */
public final class EmailSentFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new EmailSentPresenter((AnalyticsTracker) f.L(injector, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, 2, null));
    }
}
