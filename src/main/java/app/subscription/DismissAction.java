package app.subscription;

import w.t;

/**
 * Closes the screen through the router view. It holds no state and is a shared instance.
 */
public final class DismissAction extends w.a0.c.l implements w.a0.b.l<SubscriptionView, t> {
  @Override
  public t invoke(SubscriptionView receiver) {
    receiver.close();
    return t.a;
  }

  public DismissAction() {
    super(1);
  }

  public static final DismissAction INSTANCE = new DismissAction();
}
