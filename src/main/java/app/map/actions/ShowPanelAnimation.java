/*
 * Makes the filter button visible and slides it down. It passes slideDown an EnablePanelState
 * callback, which completes the show by marking the menu open and reaches the screen through this
 * object's $parent.
 */
package app.map.actions;

import app.map.util.MapHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowPanelAnimation extends Lambda<Object> implements Function0<Object> {
    public final ShowPanelParent $parent;

    public ShowPanelAnimation(ShowPanelParent showPanelParent) {
        super(0);
        this.$parent = showPanelParent;
    }

    @Override
    public final Object invoke() {
        int i = RouteMapScreen.zeroIndex;
        // 0 is View.VISIBLE; the button has to be visible before the slide, or the animation would
        // run unseen.
        this.$parent.screen.getFilterButton().setVisibility(0);
        EnablePanelState enablePanelState = new EnablePanelState(this);

        MapHelpersKt.slideDown(this.$parent.screen.getFilterButton(), enablePanelState);
        return Unit.INSTANCE;
    }
}
