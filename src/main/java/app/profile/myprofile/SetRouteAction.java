/*
 * Bound to a MyProfilePresenter. On each invoke with a RouteView, it reads type and status from
 * the presenter's settingsPreferences and passes them to showRoute, which is the same work
 * RouteUpdateAction does.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetRouteAction extends Lambda implements Function1 {
  public final MyProfilePresenter holder;

  public SetRouteAction(MyProfilePresenter presenterHolder) {
    super(1);
    this.holder = presenterHolder;
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.showRoute(this.holder.settingsPreferences.getType(),
        this.holder.settingsPreferences.getStatus());
    return Unit.INSTANCE;
  }
}
