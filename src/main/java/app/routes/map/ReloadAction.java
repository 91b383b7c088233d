package app.routes.map;

import app.flavor.ApiException;

/**
 * Error callback for the map presenter: any ApiException queues ResetFilterAction; the exception
 * is otherwise not read.
 */
public final class ReloadAction extends w.a0.c.l implements w.a0.b.l<ApiException, w.t> {
    public final RoutesMapPresenter presenter;

    public ReloadAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.presenter = routesMapPresenter;
    }

    @Override
    public w.t invoke(ApiException apiException) {
        w.a0.c.j.e(apiException, "it");
        this.presenter.whenViewReady(ResetFilterAction.INSTANCE);
        return w.t.a;
    }
}
