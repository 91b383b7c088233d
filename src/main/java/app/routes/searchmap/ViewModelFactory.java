/*
 * Builds a SearchRoutesMapPresenter by asking the given injector for each of its six dependencies,
 * looked up by Kotlin class with a null second argument.
 */
package app.routes.searchmap;

import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.LocationInteractor;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import app.di.RouteLoadInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String tag) {
        // A null injector fails here, before any dependency is requested.
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Dependencies are requested in constructor order, and each result is cast to its
        // parameter type, so a lookup that returns another type throws ClassCastException.
        return new SearchRoutesMapPresenter((RouteLoadInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null), (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null), (RouteFetcher) injector.b(Reflection.getOrCreateKotlinClass(RouteFetcher.class), null), (PlacesSearcher) injector.b(Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null), (LocationInteractor) injector.b(Reflection.getOrCreateKotlinClass(LocationInteractor.class), null));
    }
}
