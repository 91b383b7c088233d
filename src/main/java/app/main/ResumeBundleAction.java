/*
 * Holds a bundle and, when invoked with the view, opens records with it; MainPresenter.configure
 * creates one per call.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResumeBundleAction implements Function1<MainView, Unit> {
    public final Bundle bundle;

    public ResumeBundleAction(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(MainView view) {
        view.showRecords(bundle);
        return Unit.INSTANCE;
    }
}
