package app.subscription;

import w.t;

/**
 * Clears the subscribed state once the available plan rows have been posted.
 */
public final class HideSubscribedAction extends w.a0.c.l implements w.a0.b.l<SubscriptionControl, t> {
  @Override
  public t invoke(SubscriptionControl receiver) {
    receiver.setSubscribed(false);
    return t.a;
  }

  public HideSubscribedAction() {
    super(1);
  }

  public static final HideSubscribedAction INSTANCE = new HideSubscribedAction();
}
