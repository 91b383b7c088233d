/*
 * Shared instance with no fields that calls routeSettings on the given presenter.
 * ClearPendingHandler and ClearSelectionHandler make exactly the same call.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClearCacheHandler extends Lambda implements Function1 {
  public static final ClearCacheHandler INSTANCE = new ClearCacheHandler();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).routeSettings();
    return Unit.INSTANCE;
  }

  public ClearCacheHandler() {
    super(1);
  }
}
