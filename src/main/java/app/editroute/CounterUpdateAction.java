/*
 * Runs after a selection change. When the selected state really changed, it adjusts the stored
 * count through setPinned: up by one on select, down by one on deselect. In every case it then
 * queues a RouteIdBundleAction through whenRouterReady.
 */
package app.editroute;

import app.data.prefs.UserStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CounterUpdateAction extends Lambda<Unit> implements Function0<Unit> {
    public final RouteEditPresenter presenter;
    public final boolean wasSelected;
    public final boolean isSelected;

    @Override
    public final Unit invoke() {
        Integer num = null;
        // An unchanged state writes nothing, but the result bundle is still sent.
        if (wasSelected != isSelected) {
            int i = 1;
            if (isSelected) {
                presenter.userPreferencesWrite.setPinned(presenter.userPreferences.getLevel() + i);
            } else {
                UserStore userStore = presenter.userPreferencesWrite;
                num = Integer.valueOf(presenter.userPreferences.getLevel() - i);
                // the stored count never goes below zero
                if (num.intValue() < 0) {
                    i = 0;
                }
                if (i == 0) {
                    num = null;
                }
                // Example: deselecting at level 3 stores 2; at level 0 the value -1 sets i to 0,
                // which clears num, so 0 is stored.
                userStore.setPinned(num != null ? num.intValue() : 0);
            }
        }
        presenter.whenRouterReady(new RouteIdBundleAction(this));
        return Unit.INSTANCE;
    }

    public CounterUpdateAction(RouteEditPresenter presenter, boolean wasSelected, boolean isSelected) {
        super(0);
        this.presenter = presenter;
        this.wasSelected = wasSelected;
        this.isSelected = isSelected;
    }
}
