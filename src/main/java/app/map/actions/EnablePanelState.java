/*
 * Completion callback that ShowPanelAnimation passes to slideDown. Once the filter button has slid
 * down, it marks the menu open, makes the right options button clickable and clears the animating
 * flag, reaching the screen through $parent.$parent.
 */
package app.map.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EnablePanelState extends Lambda<Object> implements Function0<Object> {
    public final ShowPanelAnimation $parent;

    public EnablePanelState(ShowPanelAnimation showPanelAnimation) {
        super(0);
        this.$parent = showPanelAnimation;
    }

    @Override
    public final Object invoke() {
        this.$parent.$parent.screen.menuOpen = true;
        this.$parent.$parent.screen.getRightOptionsButton().setClickable(true);
        // The animating flag is cleared last, so it is only false after the open state and the
        // button have been set.
        this.$parent.$parent.screen.animating = false;
        return Unit.INSTANCE;
    }
}
