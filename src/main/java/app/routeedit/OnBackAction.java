/*
 * Zero-argument callback that passes the shared ReceiverTrigger.ZERO_INSTANCE to the holder
 * screen's withPresenter; OnForwardAction does the same with ONE_INSTANCE.
 */
package app.routeedit;

import unnamed.ReceiverTrigger;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnBackAction extends Lambda implements Function0 {
    public final BackHolder $holder;

    public OnBackAction(BackHolder backHolder) {
        super(0);
        this.$holder = backHolder;
    }

    @Override
    public Object invoke() {
        this.$holder.screen.withPresenter(ReceiverTrigger.ZERO_INSTANCE);
        return Unit.INSTANCE;
    }
}
