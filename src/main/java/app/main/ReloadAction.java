/*
 * Shows history using the bundle held by the ReloadFlagAction that built it, reading that field
 * only when invoked.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReloadAction implements Function1<MainView, Unit> {
    public final ReloadFlagAction flagAction;

    public ReloadAction(ReloadFlagAction flagAction) {
        this.flagAction = flagAction;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showHistory(flagAction.bundle);
        return Unit.INSTANCE;
    }
}
