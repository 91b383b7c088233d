/*
 * Stateless action that sets the subscribed flag to true on a SubscriptionControl;
 * SubscriptionPresenter dispatches it when the loaded subscription list comes back empty.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShowSubscribedAction extends Lambda<Unit> implements Function1<SubscriptionControl, Unit> {
  @Override
  public Unit invoke(SubscriptionControl receiver) {
    receiver.setSubscribed(true);
    return Unit.INSTANCE;
  }

  public ShowSubscribedAction() {
    super(1);
  }

  public static final ShowSubscribedAction INSTANCE = new ShowSubscribedAction();
}
