/*
 * Holds the flag from the progress listener of the purchase flow in SubscriptionPresenter and,
 * when invoked, passes it to setProcessing on the given SubscriptionControl.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetProcessingAction extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  public final boolean processing;

  public SetProcessingAction(boolean processing) {
    super(1);
    this.processing = processing;
  }

  @Override
  public Unit invoke(SubscriptionControl receiver) {
    receiver.setProcessing(this.processing);
    return Unit.INSTANCE;
  }
}
