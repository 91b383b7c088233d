/*
 * Each call to b builds a new RouteDetailPresenter. It passes the Kotlin classes of
 * LandmarkSearcher and RouteDetails, each with a null second argument, to injector.b and casts the
 * results in constructor order. The key is ignored, and a returns the BY_NEW constant.
 */
package app.landmarks.view.routedetail;

import app.data.prefs.RouteDetails;
import app.di.LandmarkSearcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteDetailPresenterProvider implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        return new RouteDetailPresenter((LandmarkSearcher) injector.b(Reflection.getOrCreateKotlinClass(LandmarkSearcher.class), null), (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null));
    }
}
