/*
 * Stateless function that calls hideProgress on the RouteView it receives and returns Unit. Its
 * body matches CloseAction, so either singleton leads to the same view call.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HideProgressAction extends Lambda implements Function1 {
  public static final HideProgressAction INSTANCE = new HideProgressAction();

  public HideProgressAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.hideProgress();
    return Unit.INSTANCE;
  }
}
