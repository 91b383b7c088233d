/*
 * Builds a new MyProfilePresenter each time b is called and takes all eight constructor
 * dependencies from the injector passed in. Each dependency is looked up by its Kotlin class with
 * a null second argument and then cast to the expected type. A lookup that returns the wrong type
 * therefore fails with ClassCastException while the presenter is being built.
 */
package app.profile.myprofile;

import app.data.prefs.RouteDetails;
import app.data.prefs.Settings;
import app.di.RoutePoiInteractor;
import app.di.RouteListInteractor;
import app.di.RouteSyncInteractor;
import app.di.UserHolder;
import app.di.UserProvider;
import app.di.UserRepositoryHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PresenterFactory implements l4.a.h.a {

  @Override public l4.a.d.b a() {
    // Returns the fixed BY_NEW constant; the result depends on no state.
    return l4.a.d.b.BY_NEW;
  }

  @Override public Object b(l4.a.d.a injector, String tag) {
    Intrinsics.checkParameterIsNotNull(injector, "injector");
    // The argument order must match the MyProfilePresenter constructor, and the lookups run left
    // to right.
    return new MyProfilePresenter((RouteSyncInteractor) injector.b(
        Reflection.getOrCreateKotlinClass(RouteSyncInteractor.class), null),
        (RoutePoiInteractor) injector.b(Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null),
        (RouteDetails) injector.b(Reflection.getOrCreateKotlinClass(RouteDetails.class), null),
        (RouteListInteractor) injector.b(Reflection.getOrCreateKotlinClass(RouteListInteractor.class), null),
        (UserProvider) injector.b(Reflection.getOrCreateKotlinClass(UserProvider.class), null),
        (UserHolder) injector.b(Reflection.getOrCreateKotlinClass(UserHolder.class), null),
        (Settings) injector.b(Reflection.getOrCreateKotlinClass(Settings.class), null),
        (UserRepositoryHolder) injector.b(Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null));
  }
}
