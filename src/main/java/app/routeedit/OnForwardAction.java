package app.routeedit;

import unnamed.ReceiverTrigger;

import w.a0.c.l;
import w.t;

public final class OnForwardAction extends l implements w.a0.b.a {
    public final ForwardHolder $holder;

    public OnForwardAction(ForwardHolder forwardHolder) {
        super(0);
        this.$holder = forwardHolder;
    }

    @Override
    public Object invoke() {
        // Forward sends ONE_INSTANCE; OnBackAction sends ZERO_INSTANCE instead.
        this.$holder.screen.withPresenter(ReceiverTrigger.ONE_INSTANCE);
        return t.a;
    }
}
