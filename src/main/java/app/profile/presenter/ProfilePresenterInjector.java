package app.profile.presenter;

import app.di.AuthInteractor;
import app.di.RouteFetcher;
import app.di.UserHolder;
import app.di.UserLookup;
import app.data.prefs.RouteDetails;
import kotlin.jvm.internal.Reflection;

/**
 * Injector for the profile presenter contract where one wants to be instantiated per usage.
 */
public final class ProfilePresenterInjector implements l4.a.h.a {
    @Override
    public l4.a.d.b a() {
        // b builds a new ProfilePresenter on every call, so state such as items and following is
        // not shared between screens.
        return l4.a.d.b.BY_NEW;
    }

    @Override
    public Object b(l4.a.d.a injector, String key) {
        // Dependencies are looked up by class in constructor order; a lookup of the wrong type
        // fails at its cast.
        return new ProfilePresenter((UserLookup) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserLookup.class), null, 2, null),
                (RouteFetcher) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteFetcher.class), null, 2, null),
                (UserHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserHolder.class), null, 2, null),
                (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null),
                (AuthInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(AuthInteractor.class), null, 2, null));
    }

}
