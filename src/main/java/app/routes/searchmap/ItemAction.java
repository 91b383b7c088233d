/*
 * TrackPoint handler that wraps each point it receives in a new ShowPlaceAction and dispatches it
 * through the search presenter.
 */
package app.routes.searchmap;

import app.model2.TrackPoint;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ItemAction extends Lambda<Unit> implements Function1<TrackPoint, Unit> {
    public final SearchRoutesMapPresenter presenter;

    public ItemAction(SearchRoutesMapPresenter searchRoutesMapPresenter) {
        super(1);
        this.presenter = searchRoutesMapPresenter;
    }

    @Override
    public Unit invoke(TrackPoint it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Each point gets its own action object, so points received one after another are
        // dispatched separately.
        this.presenter.whenViewReady(new ShowPlaceAction(it));
        return Unit.INSTANCE;
    }
}
