/*
 * Binds a presenter so that a fetched list can be handled by a one-argument callback. Each call
 * merges the list through SearchRoutesMapPresenter.updateRoutes, which also refreshes the view's
 * route list.
 */
package app.routes.searchmap;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UpdateRoutesAction extends Lambda implements Function1 {

    public final SearchRoutesMapPresenter presenter;

    @Override
    public Object invoke(Object i) {
        List list = (List) i;
        // A null list throws here, before the presenter's route set is touched.
        Intrinsics.checkNotNullParameter(list, "it");
        SearchRoutesMapPresenter.updateRoutes(presenter, list);
        return Unit.INSTANCE;
    }

    public UpdateRoutesAction(SearchRoutesMapPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }
}
