/*
 * Stateless action that clears the subscribed flag on a SubscriptionControl; SubscriptionPresenter
 * dispatches it after it has processed a non-empty subscription list.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HideSubscribedAction extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  @Override
  public Unit invoke(SubscriptionControl receiver) {
    receiver.setSubscribed(false);
    return Unit.INSTANCE;
  }

  public HideSubscribedAction() {
    super(1);
  }

  public static final HideSubscribedAction INSTANCE = new HideSubscribedAction();
}
