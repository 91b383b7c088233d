package app.subscription;

import w.t;

/**
 * Sets the subscribed state. It is queued when the available list comes back empty.
 */
public final class ShowSubscribedAction extends w.a0.c.l implements w.a0.b.l<SubscriptionControl, t> {
  @Override
  public t invoke(SubscriptionControl receiver) {
    receiver.setSubscribed(true);
    return t.a;
  }

  public ShowSubscribedAction() {
    super(1);
  }

  public static final ShowSubscribedAction INSTANCE = new ShowSubscribedAction();
}
