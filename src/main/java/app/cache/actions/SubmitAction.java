package app.cache.actions;

import app.subscription.DismissAction;
import app.subscription.SubscriptionPresenter;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless shared instance; running it queues DismissAction until the presenter's router is
 * ready.
 */
public final class SubmitAction extends l implements w.a0.b.l {
    public static final SubmitAction INSTANCE = new SubmitAction();

    @Override // w.a0.b.l
    public Object invoke(Object obj) {
        invoke((SubscriptionPresenter) obj);
        return t.a;
    }

    public final void invoke(SubscriptionPresenter subscriptionPresenter) {
        j.e(subscriptionPresenter, "$receiver");
        subscriptionPresenter.whenRouterReady(DismissAction.INSTANCE);
    }

    public SubmitAction() {
        super(1);
    }
}
