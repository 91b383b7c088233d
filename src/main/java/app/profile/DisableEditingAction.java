/*
 * Shared instance with no fields that calls the presenter's logOut with false.
 * EditingEnabledAction is the same except that it passes true, so that flag is the only difference
 * between them.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DisableEditingAction extends Lambda implements Function1 {
  public static final DisableEditingAction INSTANCE = new DisableEditingAction();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).logOut(false);
    return Unit.INSTANCE;
  }

  public DisableEditingAction() {
    super(1);
  }
}
