/*
 * View action that opens settings with the bundle captured at construction;
 * MainPresenter.restoreState creates one per call.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenBundleAction implements Function1<MainView, Unit> {
    public final Bundle bundle;

    public OpenBundleAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showSettings(bundle);
        return Unit.INSTANCE;
    }
}
