/*
 * Factory that creates a fresh AddReviewPresenter on each call to b, resolving its
 * RandomRouteInteractor and AnalyticsTracker from the injector by Kotlin class in constructor
 * order; a() always returns BY_NEW.
 */
package app.route.chart.addreview;

import app.di.AnalyticsTracker;
import app.di.RandomRouteInteractor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class AddReviewPresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new AddReviewPresenter((RandomRouteInteractor) injector.b(Reflection.getOrCreateKotlinClass(RandomRouteInteractor.class), null), (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null));
    }
}
