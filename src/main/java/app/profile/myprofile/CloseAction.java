/*
 * Stateless function that calls hideProgress on the RouteView it receives. EventHandler passes
 * this INSTANCE to the presenter's whenViewReady after an ApiException.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CloseAction extends Lambda implements Function1 {
  public static final CloseAction INSTANCE = new CloseAction();

  public CloseAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.hideProgress();
    return Unit.INSTANCE;
  }
}
