/*
 * Handles a loaded Route by dispatching view actions through the presenter in a fixed order: a
 * ReceiverLabelSetter with 0, then one ItemBinder per stretch, then a ReceiverLabelSetter with 1.
 */
package app.routes.map;

import app.model2.Route;
import app.model2.Stretch;
import unnamed.ReceiverLabelSetter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RouteLoader extends Lambda<Unit> implements Function1<Route, Unit> {
    /**
     * id, searchTerm, limit and force are kept so that ItemBinder and OffAction2 can read them
     * while their actions run.
     */
    public final long id;
    public final RoutesMapPresenter presenter;
    public final String searchTerm;
    public final Long limit;
    public final boolean force;

    public RouteLoader(long j, RoutesMapPresenter routesMapPresenter, String str, Long l, boolean z) {
        super(1);
        this.id = j;
        this.presenter = routesMapPresenter;
        this.searchTerm = str;
        this.limit = l;
        this.force = z;
    }

    @Override
    public Unit invoke(Route route) {
        Route it = route;
        Intrinsics.checkNotNullParameter(it, "it");
        this.presenter.whenViewReady(new ReceiverLabelSetter(0, this));
        // A route with no stretches dispatches only the two label setters.
        for (Stretch stretch : it.stretches) {
            this.presenter.whenViewReady(new ItemBinder(stretch, this));
        }
        this.presenter.whenViewReady(new ReceiverLabelSetter(1, this));
        return Unit.INSTANCE;
    }
}
