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
        w.a0.c.j.e(injector, "injector");
        // The argument order must match the RouteDetailPresenter constructor. Each lookup is cast,
        // so a binding of the wrong type fails here with ClassCastException.
        return new RouteDetailPresenter(
                (RouteLoadInteractor) k4.x.f.L(injector, w.a0.c.x.a(RouteLoadInteractor.class), null, 2, null),
                (RandomRouteInteractor) k4.x.f.L(injector, w.a0.c.x.a(RandomRouteInteractor.class), null, 2, null),
                (OfflineRouteSync) k4.x.f.L(injector, w.a0.c.x.a(OfflineRouteSync.class), null, 2, null),
                (AnalyticsTracker) k4.x.f.L(injector, w.a0.c.x.a(AnalyticsTracker.class), null, 2, null),
                (Settings) k4.x.f.L(injector, w.a0.c.x.a(Settings.class), null, 2, null),
                (AuthInteractor) k4.x.f.L(injector, w.a0.c.x.a(AuthInteractor.class), null, 2, null),
                (RouteDetails) k4.x.f.L(injector, w.a0.c.x.a(RouteDetails.class), null, 2, null),
                (RouteListInteractor) k4.x.f.L(injector, w.a0.c.x.a(RouteListInteractor.class), null, 2, null),
                (RoutePoiInteractor) k4.x.f.L(injector, w.a0.c.x.a(RoutePoiInteractor.class), null, 2, null),
                (LandmarkSearcher) k4.x.f.L(injector, w.a0.c.x.a(LandmarkSearcher.class), null, 2, null),
                (RouteHolder22) k4.x.f.L(injector, w.a0.c.x.a(RouteHolder22.class), null, 2, null));
    }

}
