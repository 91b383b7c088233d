package app.subscription;

import w.t;

/**
 * Holds no state, so one shared instance serves every close.
 */
public final class CloseViewAction extends w.a0.c.l implements w.a0.b.l<SubscriptionView, t> {
  @Override
  public t invoke(SubscriptionView receiver) {
    receiver.close();
    return t.a;
  }

  public CloseViewAction() {
    super(1);
  }

  public static final CloseViewAction INSTANCE = new CloseViewAction();
}
