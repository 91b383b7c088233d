/*
 * Holds a result Bundle and, when run against a MyProfilePresenter, reloads the routes only if the
 * Bundle's "route_edited" flag is true.
 */
package app.profile;

import android.os.Bundle;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteEditedHandler extends Lambda implements Function1 {
  public final Bundle bundle;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    Bundle bundle = this.bundle;
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // A missing key counts as false, so nothing reloads. Unlike ProfileEditedHandler, the user
    // info is left untouched even when the flag is set.
    if (bundle.getBoolean("route_edited", false)) {
      ((MyProfilePresenter) obj).loadRoutes();
    }
    return Unit.INSTANCE;
  }

  public RouteEditedHandler(Bundle bundle) {
    super(1);
    this.bundle = bundle;
  }
}
