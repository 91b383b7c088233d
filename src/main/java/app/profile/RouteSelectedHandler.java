/*
 * Captures one RouteSummary and, when run against a MyProfilePresenter, hands a
 * RouteKeyBundleAction wrapping that route to whenRouterReady. The route is fixed at construction
 * and is not null-checked here.
 */
package app.profile;

import app.model2.RouteSummary;
import app.profile.myprofile.MyProfilePresenter;
import app.profile.myprofile.RouteKeyBundleAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteSelectedHandler extends Lambda implements Function1 {
  public final RouteSummary route;

  @Override
  public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((MyProfilePresenter) obj, "$receiver");
    ((MyProfilePresenter) obj).whenRouterReady(new RouteKeyBundleAction(this.route));
    return Unit.INSTANCE;
  }

  public RouteSelectedHandler(RouteSummary routeSummary) {
    super(1);
    this.route = routeSummary;
  }
}
