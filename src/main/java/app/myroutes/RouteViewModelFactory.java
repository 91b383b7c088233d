package app.myroutes;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.RoutePoiInteractor;
import app.di.RouteListInteractor;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RouteViewModelFactory implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String str) {
        Intrinsics.checkNotNullParameter(injector, "injector");
        // The name argument is ignored; the four dependencies are looked up by class alone, and
        // every call builds a new MyRoutesPresenter.
        return new MyRoutesPresenter((RouteListInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteListInteractor.class), (String) null, 2, (Object) null), (RoutePoiInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), (String) null, 2, (Object) null), (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), (String) null, 2, (Object) null), (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), (String) null, 2, (Object) null));
    }
}
