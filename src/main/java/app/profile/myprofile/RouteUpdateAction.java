/*
 * Bound to a MyProfilePresenter. When invoked with a RouteView, it reads the type and status from
 * the presenter's settingsPreferences at call time, not at construction, and passes them to
 * showRoute.
 */
package app.profile.myprofile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RouteUpdateAction extends Lambda implements Function1 {
  public final MyProfilePresenter presenter;

  public RouteUpdateAction(MyProfilePresenter myProfilePresenter) {
    super(1);
    this.presenter = myProfilePresenter;
  }

  @Override public Object invoke(Object obj) {
    RouteView routeView = (RouteView) obj;
    Intrinsics.checkParameterIsNotNull(routeView, "$receiver");
    routeView.showRoute(this.presenter.settingsPreferences.getType(),
        this.presenter.settingsPreferences.getStatus());
    return Unit.INSTANCE;
  }
}
