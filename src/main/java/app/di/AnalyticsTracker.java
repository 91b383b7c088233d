package app.di;

import app.repository.NavigationView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a NavigationView under the name analyticsRepository and adds no behaviour.
 */
public final class AnalyticsTracker {
    public final NavigationView analyticsRepository;

    public AnalyticsTracker(NavigationView navigationView) {
        Intrinsics.checkNotNullParameter(navigationView, "analyticsRepository");
        this.analyticsRepository = navigationView;
    }
}
