package app.di;

import app.repository.NavigationView;

/**
 * Holds a NavigationView under the name analyticsRepository and adds no behaviour.
 */
public final class AnalyticsTracker {
    public final NavigationView analyticsRepository;

    public AnalyticsTracker(NavigationView navigationView) {
        w.a0.c.j.e(navigationView, "analyticsRepository");
        this.analyticsRepository = navigationView;
    }
}
