package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

/**
 * On destroy, queues ClearCommand first, then calls destroy on the listener with a new empty
 * Bundle.
 */
public final class StartAction extends w.a0.c.l implements w.a0.b.l<DestroyListener, w.t> {
    public final RoutesMapPresenter presenter;

    public StartAction(RoutesMapPresenter routesMapPresenter) {
        super(1);
        this.presenter = routesMapPresenter;
    }

    @Override
    public w.t invoke(DestroyListener destroyListener) {
        DestroyListener receiver = destroyListener;
        w.a0.c.j.e(receiver, "$receiver");
        this.presenter.whenViewReady(ClearCommand.INSTANCE);
        receiver.destroy(new Bundle());
        return w.t.a;
    }
}
