/*
 * Shared instance with no fields that calls showSubscription on the given presenter.
 * ResetViewHandler does the same, and OpenDefaultHandler runs this one through the fragment's
 * withPresenter.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RefreshAllHandler extends Lambda implements Function1 {
  public static final RefreshAllHandler INSTANCE = new RefreshAllHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).showSubscription();
    return Unit.INSTANCE;
  }

  public RefreshAllHandler() {
    super(1);
  }
}
