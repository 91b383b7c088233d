/*
 * SearchRoutesView action that shows the presenter's current routes as a list.
 */
package app.routes.searchmap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class ListSetter extends Lambda<Unit> implements Function1<SearchRoutesView, Unit> {
    public final SearchRoutesMapPresenter presenter;

    public ListSetter(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public Unit invoke(SearchRoutesView receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$receiver");
        // toList copies the routes when this runs, so later changes to presenter.routes do not
        // reach the list already given to the view.
        receiver.showRouteList(CollectionsKt.toList(this.presenter.routes));
        return Unit.INSTANCE;
    }
}
