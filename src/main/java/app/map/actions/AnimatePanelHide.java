/*
 * Hides the location button, then slides the map-type button up. It hands MapHelpersKt.slideUp a
 * ResetPanelState callback, which runs after the slide and reaches the screen back through this
 * object's $parent chain.
 */
package app.map.actions;

import app.map.util.MapHelpersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnimatePanelHide extends Lambda<Object> implements Function0<Object> {
    public final HidePanelParent $parent;

    public AnimatePanelHide(HidePanelParent hidePanelParent) {
        super(0);
        this.$parent = hidePanelParent;
    }

    @Override
    public final Object invoke() {
        int i = RouteMapScreen.zeroIndex;
        // 8 is View.GONE, so the location button leaves the layout before the slide begins rather
        // than only turning invisible.
        this.$parent.screen.getLocationButton().setVisibility(8);
        ResetPanelState resetPanelState = new ResetPanelState(this);

        MapHelpersKt.slideUp(this.$parent.screen.getMapTypeButton(), resetPanelState);
        return Unit.INSTANCE;
    }
}
