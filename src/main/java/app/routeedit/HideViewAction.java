/*
 * Zero-argument callback that reaches the screen through the captured ShowPanelAction's holder. It
 * hides the map type button (GONE), marks the panel collapsed, re-enables the right options button
 * and clears transitionRunning.
 */
package app.routeedit;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideViewAction extends Lambda implements Function0 {
    public final ShowPanelAction $panel;

    public HideViewAction(ShowPanelAction showPanelAction) {
        super(0);
        this.$panel = showPanelAction;
    }

    @Override
    public Object invoke() {
        this.$panel.$holder.screen.getMapTypeButton().setVisibility(8);
        this.$panel.$holder.screen.panelExpanded = false;
        this.$panel.$holder.screen.getRightOptionsButton().setClickable(true);
        this.$panel.$holder.screen.transitionRunning = false;
        return Unit.INSTANCE;
    }
}
