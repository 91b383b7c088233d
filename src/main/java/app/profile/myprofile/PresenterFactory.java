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

/**
 * Builds the profile presenter from the injector, one lookup per constructor argument.
 */
public final class PresenterFactory implements l4.a.h.a {

  /**
   * Reports BY_NEW; b constructs a fresh presenter on every call.
   */
  @Override public l4.a.d.b a() {
    return l4.a.d.b.BY_NEW;
  }

  /**
   * The tag is not used. A null injector throws before any lookup. Arguments follow the presenter
   * constructor's order, and each lookup class must match its cast.
   */
  @Override public Object b(l4.a.d.a injector, String tag) {
    Intrinsics.checkParameterIsNotNull(injector, "injector");
    return new MyProfilePresenter((RouteSyncInteractor) k4.x.f.L(injector,
        Reflection.getOrCreateKotlinClass(RouteSyncInteractor.class), null, 2, null),
        (RoutePoiInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RoutePoiInteractor.class), null, 2, null),
        (RouteDetails) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteDetails.class), null, 2, null),
        (RouteListInteractor) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(RouteListInteractor.class), null, 2, null),
        (UserProvider) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserProvider.class), null, 2, null),
        (UserHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserHolder.class), null, 2, null),
        (Settings) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(Settings.class), null, 2, null),
        (UserRepositoryHolder) k4.x.f.L(injector, Reflection.getOrCreateKotlinClass(UserRepositoryHolder.class), null, 2, null));
  }
}
