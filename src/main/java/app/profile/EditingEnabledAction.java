/*
 * Shared instance with no fields that calls the presenter's logOut with true. DisableEditingAction
 * differs only in passing false.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditingEnabledAction extends Lambda implements Function1 {
  public static final EditingEnabledAction INSTANCE = new EditingEnabledAction();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).logOut(true);
    return Unit.INSTANCE;
  }

  public EditingEnabledAction() {
    super(1);
  }
}
