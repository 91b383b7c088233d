/*
 * Creates a RoutesMapPresenter on request. Its method a returns the BY_NEW constant. Method b gets
 * each of the eight constructor dependencies by calling b on the supplied object with that type's
 * Kotlin class and a null second argument. It then casts each result and passes them in the
 * constructor's parameter order.
 */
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

public final class FilterStateFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        // Each cast must match what the supplied object returns for that class, or a
        // ClassCastException is thrown, and the argument order must match the presenter
        // constructor's parameter order.
        return new RoutesMapPresenter((RouteLoadInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null),
                (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null),
                (LocationInteractor) injector.b(Reflection.getOrCreateKotlinClass(LocationInteractor.class), null),
                (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
                (RouteFetcher) injector.b(Reflection.getOrCreateKotlinClass(RouteFetcher.class), null),
                (UserLookup) injector.b(Reflection.getOrCreateKotlinClass(UserLookup.class), null),
                (PlacesSearcher) injector.b(Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null),
                (LandmarkSearcher) injector.b(Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null));
    }
}
