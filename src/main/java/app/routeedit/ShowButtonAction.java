/*
 * Zero-argument callback that makes the edit route button VISIBLE (0) and then slides it down. It
 * passes an EnableClickAction built on this object, which reaches the screen through this holder.
 */
package app.routeedit;

import app.map.util.MapHelpersKt;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowButtonAction extends Lambda implements Function0 {
    public final ButtonHolder $holder;

    public ShowButtonAction(ButtonHolder buttonHolder) {
        super(0);
        this.$holder = buttonHolder;
    }

    @Override
    public Object invoke() {
        this.$holder.screen.getEditRouteButton().setVisibility(0);
        MapHelpersKt.slideDown(this.$holder.screen.getEditRouteButton(), new EnableClickAction(this));
        return Unit.INSTANCE;
    }
}
