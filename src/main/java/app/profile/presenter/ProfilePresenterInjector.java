package app.profile.presenter;

import app.di.AuthInteractor;
import app.di.RouteFetcher;
import app.di.UserHolder;
import app.di.UserLookup;
import app.data.prefs.RouteDetails;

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
        return new ProfilePresenter((UserLookup) k4.x.f.L(injector, w.a0.c.x.a(UserLookup.class), null, 2, null),
                (RouteFetcher) k4.x.f.L(injector, w.a0.c.x.a(RouteFetcher.class), null, 2, null),
                (UserHolder) k4.x.f.L(injector, w.a0.c.x.a(UserHolder.class), null, 2, null),
                (RouteDetails) k4.x.f.L(injector, w.a0.c.x.a(RouteDetails.class), null, 2, null),
                (AuthInteractor) k4.x.f.L(injector, w.a0.c.x.a(AuthInteractor.class), null, 2, null));
    }

}
