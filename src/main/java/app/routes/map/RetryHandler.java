/*
 * Callback that CancelHandler passes to runWithCallback: it dispatches DisableCallbackAction, sets
 * pendingUpdate, then reloads routes with the stored request's search term, limit, tag and force
 * flag.
 */
package app.routes.map;

import app.util.PresenterExtensions;

public final class RetryHandler extends w.a0.c.l implements w.a0.b.a<w.t> {
    public final CancelHandler cancelHandler;

    public RetryHandler(CancelHandler cancelHandler) {
        super(0);
        this.cancelHandler = cancelHandler;
    }

    @Override
    public w.t invoke() {
        this.cancelHandler.state.presenter.whenViewReady(DisableCallbackAction.INSTANCE);
        RouteLoadRequest state = this.cancelHandler.state;
        RoutesMapPresenter presenter = state.presenter;
        // The flag is set before loadRoutes is called, so it is already true during the reload.
        presenter.pendingUpdate = true;
        // mask 16: the fifth argument takes its default value
        PresenterExtensions.loadRoutes(presenter, state.searchTerm, state.limit, state.tag, state.force, false, 16, null);
        return w.t.a;
    }
}
