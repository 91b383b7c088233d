/*
 * Puts sync=true into the bundle held by its SyncFlagAction, then passes that bundle to syncRoute.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncAction implements Function1<MainView, Unit> {
    public final SyncFlagAction flagAction;

    public SyncAction(SyncFlagAction flagAction) {
        this.flagAction = flagAction;
    }

    @Override
    public Unit invoke(MainView view) {
        Bundle bundle = flagAction.bundle;
        // This mutates the shared Bundle, so the flag stays set on that instance.
        bundle.putBoolean("sync", true);
        view.syncRoute(bundle);
        return Unit.INSTANCE;
    }
}
