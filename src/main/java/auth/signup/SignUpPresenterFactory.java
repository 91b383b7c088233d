/*
 * Builds a SignUpPresenter by resolving a BillingInteractor and an AnalyticsTracker from the
 * injector by their Kotlin classes, passing null as the second argument each time; the name
 * argument is unused.
 */
package auth.signup;

import app.di.AnalyticsTracker;
import app.di.BillingInteractor;

import kotlin.jvm.internal.Reflection;

public final class SignUpPresenterFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
           return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String name) {
        return new SignUpPresenter((BillingInteractor) injector.b(Reflection.getOrCreateKotlinClass(BillingInteractor.class), null), (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
