package app.subscription;

import w.t;

/**
 * No-argument callback that queues CloseAction on the router.
 */
public final class CloseRequestHandler extends w.a0.c.l implements w.a0.b.a<t> {
  public final SubscriptionPresenter presenter;

  public CloseRequestHandler(SubscriptionPresenter presenter) {
    super(0);
    this.presenter = presenter;
  }

  @Override
  public t invoke() {
    this.presenter.whenRouterReady(CloseAction.INSTANCE);
    return t.a;
  }
}
