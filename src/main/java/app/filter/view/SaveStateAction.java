/*
 * Packs the presenter's current poi under "poi" and its recording flag under "recording" into a
 * new Bundle, then hands it to saveState. Both values are read when the action runs, not when it
 * is built.
 */
package app.filter.view;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveStateAction extends Lambda<Unit> implements Function1<FilterNavigationView, Unit> {
    public final RouteDetailPresenter presenter;

    public SaveStateAction(RouteDetailPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(FilterNavigationView filterNavigationView) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("poi", this.presenter.getPoi());
        bundle.putBoolean("recording", this.presenter.recording);
        filterNavigationView.saveState(bundle);
        return Unit.INSTANCE;
    }
}
