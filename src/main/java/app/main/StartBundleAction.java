/*
 * Shows home with the captured bundle; MainPresenter uses it in create and when an active recorder
 * state is found.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StartBundleAction implements Function1<MainView, Unit> {
    public final Bundle bundle;

    public StartBundleAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showHome(bundle);
        return Unit.INSTANCE;
    }
}
