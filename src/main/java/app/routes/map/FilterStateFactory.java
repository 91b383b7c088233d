package app.routes.map;

import app.data.prefs.Settings;
import app.di.LandmarkSearcher;
import app.di.LocationInteractor;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import app.di.RouteLoadInteractor;
import app.di.RoutePoiInteractor;
import app.di.UserLookup;
import kotlin.jvm.internal.Reflection;

/**
 * Factory that builds a new RoutesMapPresenter for each request; a() reports BY_NEW.
 */
public final class FilterStateFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        // Each of the eight dependencies is looked up from the injector by its class; the order
        // must match RoutesMapPresenter's constructor parameters.
        return new RoutesMapPresenter((RouteLoadInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null, 2, null),
                (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null),
                (LocationInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LocationInteractor.class), null, 2, null),
                (RoutePoiInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null),
                (RouteFetcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteFetcher.class), null, 2, null),
                (UserLookup) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserLookup.class), null, 2, null),
                (PlacesSearcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null, 2, null),
                (LandmarkSearcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null, 2, null));
    }
}
