/*
 * Factory that builds a RoutesListPresenter as MapContract, taking each of its six constructor
 * arguments from the object passed to b.
 */
package app.map.view;

import app.data.prefs.Settings;
import app.di.LocationInteractor;
import app.di.PlacesSearcher;
import app.di.RouteFetcher;
import app.di.RoutePoiInteractor;
import app.di.UserLookup;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PresenterFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public MapContract b(l4.a.d.a to, String bindName) {
        Intrinsics.checkNotNullParameter(to, "injector");
        return new RoutesListPresenter((RouteFetcher) to.b(Reflection.getOrCreateKotlinClass(RouteFetcher.class), null), (LocationInteractor) to.b(Reflection.getOrCreateKotlinClass(LocationInteractor.class), null), (RoutePoiInteractor) to.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null), (Settings) to.b(Reflection.getOrCreateKotlinClass(Settings.class), null), (UserLookup) to.b(Reflection.getOrCreateKotlinClass(UserLookup.class), null), (PlacesSearcher) to.b(Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null));
    }
}
