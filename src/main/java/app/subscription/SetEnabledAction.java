package app.subscription;

import w.t;

/**
 * Forwards its flag to setProcessing, the same call SetProcessingAction makes.
 */
public final class SetEnabledAction extends w.a0.c.l implements w.a0.b.l<SubscriptionControl, t> {
  public final boolean enabled;

  public SetEnabledAction(boolean enabled) {
    super(1);
    this.enabled = enabled;
  }

  @Override
  public t invoke(SubscriptionControl receiver) {
    receiver.setProcessing(this.enabled);
    return t.a;
  }
}
