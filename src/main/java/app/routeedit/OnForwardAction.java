/*
 * Zero-argument callback that passes the shared ReceiverTrigger.ONE_INSTANCE to the holder
 * screen's withPresenter; OnBackAction does the same with ZERO_INSTANCE.
 */
package app.routeedit;

import unnamed.ReceiverTrigger;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnForwardAction extends Lambda implements Function0 {
    public final ForwardHolder $holder;

    public OnForwardAction(ForwardHolder forwardHolder) {
        super(0);
        this.$holder = forwardHolder;
    }

    @Override
    public Object invoke() {
        this.$holder.screen.withPresenter(ReceiverTrigger.ONE_INSTANCE);
        return Unit.INSTANCE;
    }
}
