/*
 * Error callback bound to one MyProfilePresenter. It rejects a null ApiException, ignores the
 * exception's contents and passes CloseAction.INSTANCE, which calls hideProgress on a RouteView,
 * to presenter.whenViewReady.
 */
package app.profile.myprofile;

import app.flavor.ApiException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventHandler extends Lambda implements Function1 {
  public final MyProfilePresenter presenter;

  public EventHandler(MyProfilePresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override public Object invoke(Object obj) {
    Intrinsics.checkParameterIsNotNull((ApiException) obj, "it");
    this.presenter.whenViewReady(CloseAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
