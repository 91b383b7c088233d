/*
 * Holds a result Bundle and, when run against a MyProfilePresenter, reloads the user info and the
 * routes, but only if the Bundle's "profile_edited" flag is true.
 */
package app.profile;

import android.os.Bundle;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEditedHandler extends Lambda implements Function1 {
  public final Bundle bundle;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    Bundle bundle = this.bundle;
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // A missing key reads as false, so an empty Bundle changes nothing. A null Bundle fails the
    // check above. When the flag is set, showUserInfo runs before loadRoutes.
    if (bundle.getBoolean("profile_edited", false)) {
      ((MyProfilePresenter) obj).showUserInfo();
      ((MyProfilePresenter) obj).loadRoutes();
    }
    return Unit.INSTANCE;
  }

  public ProfileEditedHandler(Bundle bundle) {
    super(1);
    this.bundle = bundle;
  }
}
