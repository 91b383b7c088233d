package app.routes.map;

import app.landmarks.callback.RestoreStateListener;

/**
 * On restore state, queues ResetAction on the presenter; the listener itself receives no call.
 */
public final class LoadFinished extends w.a0.c.l implements w.a0.b.l<RestoreStateListener, w.t> {
    public final RoutesMapPresenter presenter;

    public LoadFinished(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.presenter = routesMapPresenter;
    }

    @Override
    public w.t invoke(RestoreStateListener restoreStateListener) {
        w.a0.c.j.e(restoreStateListener, "$receiver");
        this.presenter.whenViewReady(ResetAction.INSTANCE);
        return w.t.a;
    }
}
