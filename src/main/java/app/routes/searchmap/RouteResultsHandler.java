package app.routes.searchmap;

import app.model2.Route;
import app.model2.Stretch;

import unnamed.BooleanStringAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Handles a loaded Route. It brackets the work with BooleanStringAction 0 and 1 and adds one
 * MarkerSetup per stretch, each built with this handler and its stored fields.
 */
public final class RouteResultsHandler extends Lambda implements Function1 {

    public final long id;

    public final SearchRoutesMapPresenter presenter;

    public final String key;

    public final Long parentKey;

    public final boolean flag;

    @Override
    public Object invoke(Object i) {
        Route route = (Route) i;
        Intrinsics.checkNotNullParameter(route, "it");
        presenter.whenViewReady(new BooleanStringAction(0, this));
        for (Stretch stretch : route.stretches) {
            presenter.whenViewReady(new MarkerSetup(stretch, this));
        }
        presenter.whenViewReady(new BooleanStringAction(1, this));
        return Unit.INSTANCE;
    }

    public RouteResultsHandler(long id, SearchRoutesMapPresenter presenter, String terms, Long list, boolean open) {
        super(1);
        this.id = id;
        this.presenter = presenter;
        this.key = terms;
        this.parentKey = list;
        this.flag = open;
    }
}
