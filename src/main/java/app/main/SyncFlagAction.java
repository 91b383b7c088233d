/*
 * On true, hands a SyncAction to the presenter's whenRouterReady so syncRoute later gets this
 * bundle flagged; false schedules nothing.
 */
package app.main;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncFlagAction implements Function1<Boolean, Unit> {
    public final MainPresenter presenter;
    public final Bundle bundle;

    public SyncFlagAction(MainPresenter presenter, Bundle bundle) {
        this.presenter = presenter;
        this.bundle = bundle;
    }

    @Override
    public Unit invoke(Boolean value) {
        if (value) {
            presenter.whenRouterReady(new SyncAction(this));
        }
        return Unit.INSTANCE;
    }
}
