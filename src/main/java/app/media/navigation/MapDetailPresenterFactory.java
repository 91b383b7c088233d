/*
 * Builds a RouteDetailPresenter from eleven dependencies. a() reports the BY_NEW constant. b()
 * asks injector.b for each dependency by its Kotlin class with a null second argument, then casts
 * every result to that type. The argument order must follow the RouteDetailPresenter constructor,
 * since every value is positional.
 */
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

public final class MapDetailPresenterFactory implements l4.a.h.a {

    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String scope) {
        // A null injector fails here, before any dependency is looked up.
        Intrinsics.checkNotNullParameter(injector, "injector");
        // Lookups run in argument order, one per constructor parameter. If any cast fails, the
        // presenter is never built.
        return new RouteDetailPresenter(
                (RouteLoadInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteLoadInteractor.class), null),
                (RandomRouteInteractor) injector.b(Reflection.getOrCreateKotlinClass(RandomRouteInteractor.class), null),
                (OfflineRouteSync) injector.b(Reflection.getOrCreateKotlinClass(OfflineRouteSync.class), null),
                (AnalyticsTracker) injector.b(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null),
                (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null),
                (AuthInteractor) injector.b(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null),
                (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
                (RouteListInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteListInteractor.class), null),
                (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
                (LandmarkSearcher) injector.b(Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null),
                (RouteHolder22) injector.b(Reflection.getOrCreateKotlinClass(RouteHolder22.class), null));
    }

}
