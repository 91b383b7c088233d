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
        return new RoutesListPresenter((RouteFetcher) k4.x.f.L(to, Reflection.getOrCreateKotlinClass(RouteFetcher.class), null, 2, null), (LocationInteractor) k4.x.f.L(to, Reflection.getOrCreateKotlinClass(LocationInteractor.class), null, 2, null), (RoutePoiInteractor) k4.x.f.L(to, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null), (Settings) k4.x.f.L(to, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null), (UserLookup) k4.x.f.L(to, Reflection.getOrCreateKotlinClass(UserLookup.class), null, 2, null), (PlacesSearcher) k4.x.f.L(to, Reflection.getOrCreateKotlinClass(PlacesSearcher.class), null, 2, null));
    }
}
