package app.cache.actions;

import app.subscription.SubscriptionPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance; its only effect is reloading the presenter's subscriptions.
 */
public final class ConfirmAction extends l implements w.a0.b.l {
    public static final ConfirmAction INSTANCE = new ConfirmAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((SubscriptionPresenter) obj);
        return t.a;
    }

    public final void invoke(SubscriptionPresenter subscriptionPresenter) {
        j.e(subscriptionPresenter, "$receiver");
        subscriptionPresenter.loadSubscriptions();
    }

    public ConfirmAction() {
        super(1);
    }
}
