package app.subscription;

import w.a0.c.x;

public final class SubscriptionPresenterProvider implements l4.a.i.a<SubscriptionContainer> {
  @Override
  public w.a.e_2<? extends SubscriptionContainer> a(String name) {
    // Every name maps to the same class, and the argument is ignored.
    return x.a(SubscriptionPresenter.class);
  }
}
