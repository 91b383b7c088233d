package app.routeedit;

import app.map.util.MapHelpersKt;

import w.a0.c.l;
import w.t;

/**
 * Hides the position button, then slides the map type button up.
 */
public final class ShowPanelAction extends l implements w.a0.b.a {
    public final PanelHolder $holder;

    public ShowPanelAction(PanelHolder panelHolder) {
        super(0);
        this.$holder = panelHolder;
    }

    @Override
    public Object invoke() {
        this.$holder.screen.getActualPositionButton().setVisibility(8);
        // HideViewAction receives this action so it can reach the same screen.
        MapHelpersKt.slideUp(this.$holder.screen.getMapTypeButton(), new HideViewAction(this));
        return t.a;
    }
}
