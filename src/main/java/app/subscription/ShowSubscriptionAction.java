/*
 * Stateless action that sets the subscribed flag to true, the same call ShowSubscribedAction
 * makes; SubscriptionPresenter dispatches it when loading the subscriptions fails.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSubscriptionAction extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  @Override
  public Unit invoke(SubscriptionControl receiver) {
    receiver.setSubscribed(true);
    return Unit.INSTANCE;
  }

  public ShowSubscriptionAction() {
    super(1);
  }

  public static final ShowSubscriptionAction INSTANCE = new ShowSubscriptionAction();
}
