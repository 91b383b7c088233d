/*
 * Shared instance with no fields that calls showSubscription on the given presenter.
 * OpenResetHandler runs it through the fragment's withPresenter, and RefreshAllHandler makes the
 * same call.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetViewHandler extends Lambda implements Function1 {
  public static final ResetViewHandler INSTANCE = new ResetViewHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).showSubscription();
    return Unit.INSTANCE;
  }

  public ResetViewHandler() {
    super(1);
  }
}
