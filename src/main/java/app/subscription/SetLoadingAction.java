/*
 * Holds the flag from the progress listener in loadSubscriptions and, when invoked, forwards it to
 * the setProcessing method of the given SubscriptionControl.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetLoadingAction extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  public final boolean loading;

  public SetLoadingAction(boolean loading) {
    super(1);
    this.loading = loading;
  }

  @Override
  public Unit invoke(SubscriptionControl receiver) {
    receiver.setProcessing(this.loading);
    return Unit.INSTANCE;
  }
}
