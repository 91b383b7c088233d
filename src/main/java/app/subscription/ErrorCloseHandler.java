package app.subscription;

import app.flavor.ApiException;

import w.t;

/**
 * Ignores the error's content. Any ApiException closes the screen through the router.
 */
public final class ErrorCloseHandler extends w.a0.c.l implements w.a0.b.l<ApiException, t> {
  public final SubscriptionPresenter p;

  public ErrorCloseHandler(SubscriptionPresenter presenter) {
    super(1);
    this.p = presenter;
  }

  @Override
  public t invoke(ApiException it) {
    this.p.whenRouterReady(CloseViewAction.INSTANCE);
    return t.a;
  }
}
