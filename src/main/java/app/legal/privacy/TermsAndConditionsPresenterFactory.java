/*
 * Creates a TermsAndConditionsPresenter from an AnalyticsTracker and Settings, each fetched via
 * injector.b by Kotlin class with a null second argument in constructor order; a() reports BY_NEW.
 */
package app.legal.privacy;

import app.data.prefs.Settings;
import app.di.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TermsAndConditionsPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new TermsAndConditionsPresenter((AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null));
    }
}
