/*
 * Packs the presenter's sort order and reverse flag into a new Bundle and passes it to applySort.
 */
package app.myroutes;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SendSortOptionsAction extends Lambda<Unit> implements Function1<RouteBundleView, Unit> {
    public final MyRoutesPresenter $presenter;

    @Override
    public final Unit invoke(RouteBundleView routeBundleView) {
        Intrinsics.checkNotNullParameter(routeBundleView, "$receiver");
        Bundle bundle = new Bundle();
        // Both values are read at invoke time. sort_by is the enum ordinal, so the third declared
        // constant is sent as 2, and reordering the constants changes the number sent.
        bundle.putInt("sort_by", this.$presenter.sortOrder.ordinal());
        bundle.putBoolean("reversed", this.$presenter.reverseOrder);
        routeBundleView.applySort(bundle);
        return Unit.INSTANCE;
    }

    public SendSortOptionsAction(MyRoutesPresenter myRoutesPresenter) {
        super(1);
        this.$presenter = myRoutesPresenter;
    }
}
