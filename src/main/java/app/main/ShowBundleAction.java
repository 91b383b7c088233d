/*
 * Sends the captured bundle to showMessage when invoked; MainPresenter.stop creates it with the
 * bundle from its callback.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowBundleAction implements Function1<MainView, Unit> {
    public final Bundle bundle;

    public ShowBundleAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showMessage(bundle);
        return Unit.INSTANCE;
    }
}
