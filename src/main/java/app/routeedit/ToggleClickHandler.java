/*
 * Flips the presenter's isImperial flag and stores the new value as the default direction. It sets
 * the range selector to search the opposite way, then queues a label update on the view.
 */
package app.routeedit;

import app.route.editor.DashLabelAction;
import app.route.editor.RecordPresenter;
import app.route.editor.ZoomLabelAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleClickHandler extends Lambda implements Function1 {
    public static final ToggleClickHandler INSTANCE = new ToggleClickHandler();

    @Override
    public Object invoke(Object o) {
        RecordPresenter presenter = (RecordPresenter) o;

        presenter.isImperial = !presenter.isImperial;
        presenter.settingsPreferences.setDefaultDirection(presenter.isImperial);
        // searchForward always ends up as the inverse of the new isImperial value.
        presenter.rangeSelector.searchForward = !presenter.isImperial;
        // The distance label is used only with no misses and a selected point. Any other state
        // shows the dash label instead.
        if (presenter.rangeSelector.missCount == 0 && presenter.selectedPoint != null) {
            // When toggled on, the distance is counted from the other end of the route.
            float progress = presenter.isImperial ? presenter.totalDistance - presenter.points.get(presenter.selectedIndex).elapsedDistance : presenter.points.get(presenter.selectedIndex).elapsedDistance;
            presenter.whenViewReady(new ZoomLabelAction(presenter, progress));
        } else {
            presenter.whenViewReady(DashLabelAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    public ToggleClickHandler() {
        super(1);
    }
}
