/*
 * Presenter for choosing a sort order. readArguments decodes the current SortType and direction
 * from a Bundle and shows them on the view. sortBy computes the new direction and returns the
 * chosen type and flag to the router as a Bundle. Both methods use the keys "sort_by", holding an
 * ordinal, and "reversed".
 */
package app.sortby;

import android.os.Bundle;

import app.mvp.BasePresenter;
import app.sort.SortType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SortPresenter extends BasePresenter<SortView, SortRouter> implements SortScreen {

    /**
     * Starts as DATE, but readArguments always overwrites it.
     */
    public SortType sortType;

    public boolean reversed;

    public SortPresenter() {
        this.sortType = SortType.DATE;
    }

    @Override
    public void readArguments(final Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // A missing "sort_by" gives ordinal 0, which is NAME; a value outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        this.sortType = SortType.values()[bundle.getInt("sort_by", 0)];
        this.reversed = bundle.getBoolean("reversed", false);
        whenViewReady(value -> {
            final SortView sortView = (SortView) value;
            Intrinsics.checkNotNullParameter(sortView, "$receiver");
            sortView.showSort(this.sortType, this.reversed);
            return Unit.INSTANCE;
        });
    }

    public void sortBy(final SortType sortType) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        // Picking the current sort again flips its direction
        this.reversed = (sortType == this.sortType && !this.reversed);
        whenRouterReady(value -> {
            final SortRouter sortRouter = (SortRouter) value;
            Intrinsics.checkNotNullParameter(sortRouter, "$receiver");
            final Bundle bundle = new Bundle();
            bundle.putInt("sort_by", sortType.ordinal());
            bundle.putBoolean("reversed", reversed);
            sortRouter.sendResult(bundle);
            return Unit.INSTANCE;
        });
    }

    @Override
    public String pageName() {
        return "SortBy";
    }
}
