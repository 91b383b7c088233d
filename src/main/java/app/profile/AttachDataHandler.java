/*
 * When run against a MyProfilePresenter, hands a RouteUpdateAction built on that presenter to
 * whenViewReady. The stored Bundle is only null-checked; its contents are never read.
 */
package app.profile;

import android.os.Bundle;

import app.profile.myprofile.MyProfilePresenter;
import app.profile.myprofile.RouteUpdateAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AttachDataHandler extends Lambda implements Function1 {
  public final Bundle bundle;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    // A null Bundle fails here, before anything is passed to the presenter.
    Intrinsics.checkParameterIsNotNull(this.bundle, "bundle");
    ((MyProfilePresenter) obj).whenViewReady(new RouteUpdateAction((MyProfilePresenter) obj));
    return Unit.INSTANCE;
  }

  public AttachDataHandler(Bundle bundle) {
    super(1);
    this.bundle = bundle;
  }
}
