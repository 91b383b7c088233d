package app.routeedit;

import app.map.util.MapHelpersKt;

import w.a0.c.l;
import w.t;

public final class ShowButtonAction extends l implements w.a0.b.a {
    public final ButtonHolder $holder;

    public ShowButtonAction(ButtonHolder buttonHolder) {
        super(0);
        this.$holder = buttonHolder;
    }

    @Override
    public Object invoke() {
        // Made VISIBLE (0) before slideDown is called with EnableClickAction.
        this.$holder.screen.getEditRouteButton().setVisibility(0);
        MapHelpersKt.slideDown(this.$holder.screen.getEditRouteButton(), new EnableClickAction(this));
        return t.a;
    }
}
