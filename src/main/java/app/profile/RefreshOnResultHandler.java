/*
 * Holds a result Bundle and, when run against a MyProfilePresenter, calls findActiveFederation
 * only if the Bundle's "result" flag is true.
 */
package app.profile;

import android.os.Bundle;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshOnResultHandler extends Lambda implements Function1 {
  public final Bundle bundle;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    Bundle bundle = this.bundle;
    Intrinsics.checkParameterIsNotNull(bundle, "bundle");
    // An absent key counts as false. For example, a Bundle with result=true triggers one lookup,
    // and one with result=false or no key triggers none.
    if (bundle.getBoolean("result", false)) {
      ((MyProfilePresenter) obj).findActiveFederation();
    }
    return Unit.INSTANCE;
  }

  public RefreshOnResultHandler(Bundle bundle) {
    super(1);
    this.bundle = bundle;
  }
}
