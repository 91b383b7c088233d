/*
 * Error callback that ignores the ApiException it receives and passes CloseViewAction to the
 * presenter's whenRouterReady, so a failure ends with the view closed.
 */
package app.subscription;

import app.flavor.ApiException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorCloseHandler extends Lambda<Unit> implements Function1<ApiException, Unit> {
  public final SubscriptionPresenter p;

  public ErrorCloseHandler(SubscriptionPresenter presenter) {
    super(1);
    this.p = presenter;
  }

  @Override
  public Unit invoke(ApiException it) {
    this.p.whenRouterReady(CloseViewAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
