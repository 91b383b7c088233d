package app.di;

import app.analytics.Analytics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the Analytics under the name analyticsRepository and adds no behaviour.
 */
public final class AnalyticsTracker {
    public final Analytics analyticsRepository;

    public AnalyticsTracker(Analytics navigationView) {
        Intrinsics.checkNotNullParameter(navigationView, "analyticsRepository");
        this.analyticsRepository = navigationView;
    }
}
