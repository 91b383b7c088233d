/*
 * Zero-argument callback that hides the actual position button (GONE) and then slides up the map
 * type button. It passes a HideViewAction built on this object, which reaches the screen through
 * this holder.
 */
package app.routeedit;

import app.map.util.MapHelpersKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowPanelAction extends Lambda implements Function0 {
    public final PanelHolder $holder;

    public ShowPanelAction(PanelHolder panelHolder) {
        super(0);
        this.$holder = panelHolder;
    }

    @Override
    public Object invoke() {
        this.$holder.screen.getActualPositionButton().setVisibility(8);
        MapHelpersKt.slideUp(this.$holder.screen.getMapTypeButton(), new HideViewAction(this));
        return Unit.INSTANCE;
    }
}
