/*
 * Shows the map using the bundle held by the RefreshFlagAction that created it, so both share one
 * Bundle instance.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshAction implements Function1<MainView, Unit> {
    public final RefreshFlagAction flagAction;

    public RefreshAction(RefreshFlagAction flagAction) {
        this.flagAction = flagAction;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showMap(flagAction.bundle);
        return Unit.INSTANCE;
    }
}
