/*
 * Handles a loaded list of routes by dispatching a ShowRoutesAction built from that list through
 * the search presenter.
 */
package app.routes.searchmap;

import java.util.List;

import app.model2.Route;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListUpdateAction extends Lambda<Unit> implements Function1<List<? extends Route>, Unit> {
    public final SearchRoutesMapPresenter presenter;

    public ListUpdateAction(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public Unit invoke(List<? extends Route> it) {
        List<? extends Route> it2 = it;
        Intrinsics.checkNotNullParameter(it2, "it");
        // The list is passed to ShowRoutesAction as received, and an empty list is handed on the
        // same way.
        this.presenter.whenViewReady(new ShowRoutesAction(it2));
        return Unit.INSTANCE;
    }
}
