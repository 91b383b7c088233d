/*
 * Stateless function that calls showLoading on the RouteView it receives. ListResultHandler passes
 * this INSTANCE to whenViewReady when a received list is empty.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function1 {
  public static final RetryAction INSTANCE = new RetryAction();

  public RetryAction() {
    super(1);
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.showLoading();
    return Unit.INSTANCE;
  }
}
