/*
 * Checks the "result" flag of a Bundle stored at construction. It asks the record presenter to
 * refresh its POIs only when that flag is true.
 */
package app.routeedit;

import android.os.Bundle;

import app.route.editor.RecordPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultChecker extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        RecordPresenter presenter = (RecordPresenter) o;

        Bundle bundle = this.bundle;
        // The default of false means a missing "result" key behaves like a false flag, so nothing
        // is refreshed.
        if (bundle.getBoolean("result", false)) {
            presenter.refreshPois();
        }
        return Unit.INSTANCE;
    }

    public ResultChecker(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
