/*
 * Zero-argument callback that, when invoked, passes CloseAction to the presenter's
 * whenRouterReady, so the close is carried out through the presenter's router path.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseRequestHandler extends Lambda<Unit> implements Function0<Unit> {
  public final SubscriptionPresenter presenter;

  public CloseRequestHandler(SubscriptionPresenter presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override
  public Unit invoke() {
    this.presenter.whenRouterReady(CloseAction.INSTANCE);
    return Unit.INSTANCE;
  }
}
