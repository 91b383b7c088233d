package app.subscription;

import w.t;

/**
 * Wraps each boolean in a new SetEnabledAction and queues it until the view is ready.
 */
public final class PurchaseResultHandler extends w.a0.c.l implements w.a0.b.l<Boolean, t> {
  public final SubscriptionPresenter presenter;

  public PurchaseResultHandler(SubscriptionPresenter presenter) {
    super(1);
    this.presenter = presenter;
  }

  @Override
  public t invoke(Boolean enabled) {
    this.presenter.whenViewReady(new SetEnabledAction(enabled));
    return t.a;
  }
}
