package app.media.navigation;

import app.di.AnalyticsTracker;
import app.di.LandmarkSearcher;
import app.di.OfflineRouteSync;
import app.di.AuthInteractor;
import app.di.RandomRouteInteractor;
import app.di.RouteHolder22;
import app.di.RouteListInteractor;
import app.di.RouteLoadInteractor;
import app.di.RoutePoiInteractor;
import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a RouteDetailPresenter with every collaborator taken from the injector.
 */
public final class MapDetailPresenterFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        // Returns BY_NEW; b() builds a new presenter on every call.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String scope) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The argument order must match the RouteDetailPresenter constructor. Each lookup is cast,
        // so a binding of the wrong type fails here with ClassCastException.
        return new RouteDetailPresenter(
                (RouteLoadInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null, 2, null),
                (RandomRouteInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RandomRouteInteractor.class), null, 2, null),
                (OfflineRouteSync) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(OfflineRouteSync.class), null, 2, null),
                (AnalyticsTracker) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, 2, null),
                (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null),
                (AuthInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, 2, null),
                (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null),
                (RouteListInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteListInteractor.class), null, 2, null),
                (RoutePoiInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null),
                (LandmarkSearcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null, 2, null),
                (RouteHolder22) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteHolder22.class), null, 2, null));
    }

}
