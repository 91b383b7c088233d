package app.routes.searchmap;

import app.data.prefs.Settings;
import app.di.AnalyticsTracker;
import app.di.LocationInteractor;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import app.di.RouteLoadInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Creates a SearchRoutesMapPresenter; every dependency comes from the injector.
 */
public final class ViewModelFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String tag) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Order follows the presenter constructor: RouteLoadInteractor, Settings,
        // AnalyticsTracker, RouteFetcher, PlacesSearcher, LocationInteractor.
        return new SearchRoutesMapPresenter((RouteLoadInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null, 2, null), (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null), (AnalyticsTracker) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, 2, null), (RouteFetcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteFetcher.class), null, 2, null), (PlacesSearcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null, 2, null), (LocationInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LocationInteractor.class), null, 2, null));
    }
}
