/*
 * View action that refreshRoutes queues when a tab's filtered list is empty. Index 0 or 1 names
 * the tab, and the view's flag at that index is set to whether the presenter's Filters has any
 * filter. The flag is read when invoke runs, so it reflects the filter at that moment, not when
 * the action was queued.
 */
package app.myroutes;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PagesUpdater extends Lambda implements Function1 {

    public final int index;
    public final Object presenter;
    public final Object routeId;

    @Override
    public final Object invoke(Object obj) {
        Unit s = Unit.INSTANCE;
        switch (index) {
            case 0:
                RouteListView2 showItem = (RouteListView2) obj;
                Intrinsics.checkNotNullParameter(showItem, "$receiver");
                showItem.setFlagAtIndex(0, ((MyRoutesPresenter) presenter).filter.hasFilters());
                return s;
            case 1:
                RouteListView2 deleteRoutesItem = (RouteListView2) obj;
                Intrinsics.checkNotNullParameter(deleteRoutesItem, "$receiver");
                deleteRoutesItem.setFlagAtIndex(1, ((MyRoutesPresenter) presenter).filter.hasFilters());
                return s;
            default:
                throw null;
        }
    }

    public PagesUpdater(int i, Object obj, Object obj2) {
        super(1);
        index = i;
        presenter = obj;
        routeId = obj2;
    }
}
