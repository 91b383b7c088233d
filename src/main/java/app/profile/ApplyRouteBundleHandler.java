/*
 * Holds a Bundle and, when run against a MyProfilePresenter, forwards it to handlePolicyResult,
 * the same call ApplyBundleHandler makes. The Bundle is captured at construction and is not
 * null-checked here.
 */
package app.profile;

import android.os.Bundle;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyRouteBundleHandler extends Lambda implements Function1 {
  public final Bundle bundle;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).handlePolicyResult(this.bundle);
    return Unit.INSTANCE;
  }

  public ApplyRouteBundleHandler(Bundle bundle) {
    super(1);
    this.bundle = bundle;
  }
}
