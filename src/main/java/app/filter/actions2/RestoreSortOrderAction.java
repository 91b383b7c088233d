/*
 * Applies a sort order and direction read from a Bundle to the presenter, refreshing the routes
 * only when something may have changed.
 */
package app.filter.actions2;

import android.os.Bundle;

import app.myroutes.MyRoutesPresenter;
import app.sort.SortType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RestoreSortOrderAction extends Lambda implements Function1 {
    public final Bundle bundle;

    @Override
    public Object invoke(Object o) {
        MyRoutesPresenter presenter = (MyRoutesPresenter) o;
        Intrinsics.checkNotNullParameter(presenter, "$receiver");
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // When "sort_by" is present, the stored int must be a SortType ordinal because it indexes
        // values(); the refresh then runs unconditionally.
        if(bundle.containsKey("sort_by")) {
            presenter.sortOrder = SortType.values()[bundle.getInt("sort_by")];
            presenter.reverseOrder = bundle.getBoolean("reversed", false);
            presenter.refreshRoutes(null);
        } else {
            // Without "sort_by" only the direction is compared: for example, reverseOrder true
            // with no "reversed" key reads false, so the direction flips and the routes refresh.
            if(presenter.reverseOrder != bundle.getBoolean("reversed", false)) {
                presenter.reverseOrder = bundle.getBoolean("reversed", false);
                presenter.refreshRoutes(null);
            }
        }
        return Unit.INSTANCE;
    }

    public RestoreSortOrderAction(Bundle bundle) {
        super(1);
        this.bundle = bundle;
    }
}
