package app.routeedit;

import unnamed.ReceiverTrigger;

import w.a0.c.l;
import w.t;

public final class OnBackAction extends l implements w.a0.b.a {
    public final BackHolder $holder;

    public OnBackAction(BackHolder backHolder) {
        super(0);
        this.$holder = backHolder;
    }

    @Override
    public Object invoke() {
        // Back sends ZERO_INSTANCE; OnForwardAction sends ONE_INSTANCE instead.
        this.$holder.screen.withPresenter(ReceiverTrigger.ZERO_INSTANCE);
        return t.a;
    }
}
