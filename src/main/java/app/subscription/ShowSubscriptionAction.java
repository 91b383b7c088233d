package app.subscription;

import w.t;

/**
 * Queued when loading fails, and it sets the subscribed flag to true.
 */
public final class ShowSubscriptionAction extends w.a0.c.l implements w.a0.b.l<SubscriptionControl, t> {
  @Override
  public t invoke(SubscriptionControl receiver) {
    receiver.setSubscribed(true);
    return t.a;
  }

  public ShowSubscriptionAction() {
    super(1);
  }

  public static final ShowSubscriptionAction INSTANCE = new ShowSubscriptionAction();
}
