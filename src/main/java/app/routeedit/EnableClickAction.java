/*
 * Zero-argument callback that reaches the screen through the captured ShowButtonAction's holder.
 * It marks the panel expanded, re-enables the right options button and clears transitionRunning so
 * another transition may start.
 */
package app.routeedit;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableClickAction extends Lambda implements Function0 {
    public final ShowButtonAction $button;

    public EnableClickAction(ShowButtonAction showButtonAction) {
        super(0);
        this.$button = showButtonAction;
    }

    @Override
    public Object invoke() {
        this.$button.$holder.screen.panelExpanded = true;
        this.$button.$holder.screen.getRightOptionsButton().setClickable(true);
        this.$button.$holder.screen.transitionRunning = false;
        return Unit.INSTANCE;
    }
}
