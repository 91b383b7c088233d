/*
 * Builds presenters for the injector. a() reports the BY_NEW mode and b() constructs a fresh
 * ProfilePresenter. For each of the five constructor dependencies, b() calls injector.b with that
 * type's Kotlin class and null, then casts the result.
 */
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
        return l4.a.d.b.BY_NEW;
    }

    /**
     * The key argument is ignored, so every call yields a presenter built the same way.
     */
    @Override
    public Object b(l4.a.d.a injector, String key) {
        return new ProfilePresenter((UserLookup) injector.b(Reflection.getOrCreateKotlinClass(UserLookup.class), null),
                (RouteFetcher) injector.b(Reflection.getOrCreateKotlinClass(RouteFetcher.class), null),
                (UserHolder) injector.b(Reflection.getOrCreateKotlinClass(UserHolder.class), null),
                (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
                (AuthInteractor) injector.b(Reflection.getOrCreateKotlinClass(AuthInteractor.class), null));
    }

}
