/*
 * Callback that wraps each Boolean it receives in a SetEnabledAction and hands it to the
 * presenter's whenViewReady, which ends in a setProcessing call on the control.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PurchaseResultHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final SubscriptionPresenter presenter;

  public PurchaseResultHandler(SubscriptionPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public Unit invoke(Boolean enabled) {
    this.presenter.whenViewReady(new SetEnabledAction(enabled));
    return Unit.INSTANCE;
  }
}
