/*
 * When invoked, puts the presenter's current filter under "filter" in a new Bundle and passes it
 * to showFilters.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendFilterAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        Bundle bundle = new Bundle();
        // presenter.filter is read at invoke time, so the view gets the filter as it is then; the
        // call goes to showFilters, not showFilter.
        bundle.putSerializable("filter", this.$presenter.filter);
        routeBundleView.showFilters(bundle);
        return Unit.INSTANCE;
    }

    public SendFilterAction(MyRoutesPresenter myRoutesPresenter) {
        super(1);
        this.$presenter = myRoutesPresenter;
    }
}
