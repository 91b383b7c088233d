/*
 * Carries one boolean fixed at construction and, when invoked, passes it to setProcessing on the
 * given SubscriptionControl; PurchaseResultHandler creates one for each result.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetEnabledAction extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  public final boolean enabled;

  public SetEnabledAction(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public Unit invoke(SubscriptionControl receiver) {
    receiver.setProcessing(this.enabled);
    return Unit.INSTANCE;
  }
}
