/*
 * Completion callback that AnimatePanelHide passes to slideUp. After the map-type button slides
 * up, it removes the button from layout, marks the menu closed, re-enables the right options
 * button and clears the animating flag; it mirrors EnablePanelState.
 */
package app.map.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResetPanelState extends Lambda<Object> implements Function0<Object> {
    public final AnimatePanelHide $parent;

    public ResetPanelState(AnimatePanelHide animatePanelHide) {
        super(0);
        this.$parent = animatePanelHide;
    }

    @Override
    public final Object invoke() {
        int i = RouteMapScreen.zeroIndex;
        // 8 is View.GONE, so the button leaves the layout once the slide is done.
        this.$parent.$parent.screen.getMapTypeButton().setVisibility(8);
        this.$parent.$parent.screen.menuOpen = false;
        this.$parent.$parent.screen.getRightOptionsButton().setClickable(true);
        this.$parent.$parent.screen.animating = false;
        return Unit.INSTANCE;
    }
}
