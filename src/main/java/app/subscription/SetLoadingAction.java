package app.subscription;

import w.t;

/**
 * The loading flag is passed to setProcessing, the same call that purchases use.
 */
public final class SetLoadingAction extends w.a0.c.l implements w.a0.b.l<SubscriptionControl, t> {
  public final boolean loading;

  public SetLoadingAction(boolean loading) {
    super(1);
    this.loading = loading;
  }

  @Override
  public t invoke(SubscriptionControl receiver) {
    receiver.setProcessing(this.loading);
    return t.a;
  }
}
