/*
 * Shared instance with no fields that calls showFederation on the given presenter, exactly as
 * RouteClearedAction does.
 */
package app.profile;

import app.profile.myprofile.MyProfilePresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteResetAction extends Lambda implements Function1 {
  public static final RouteResetAction INSTANCE = new RouteResetAction();

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).showFederation();
    return Unit.INSTANCE;
  }

  public RouteResetAction() {
    super(1);
  }
}
