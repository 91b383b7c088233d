package app.subscription;

import w.t;

/**
 * Router action that closes the screen. It holds no state, so one shared instance serves.
 */
public final class CloseAction extends w.a0.c.l implements w.a0.b.l<SubscriptionView, t> {
  @Override
  public t invoke(SubscriptionView receiver) {
    receiver.close();
    return t.a;
  }

  public CloseAction() {
    super(1);
  }

  public static final CloseAction INSTANCE = new CloseAction();
}
