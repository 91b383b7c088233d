package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

public final class ShowRouteLogAction extends w.a0.c.l implements w.a0.b.l {
    public final RecordPresenter $receiver;

    public ShowRouteLogAction(RecordPresenter recordPresenter) {
        super(1);
        this.$receiver = recordPresenter;
    }

    @Override
    public Object invoke(Object obj) {
        DestroyListener destroyListener = (DestroyListener) obj;
        w.a0.c.j.e(destroyListener, "$receiver");
        // Requests the map reset first, then destroys the listener with an empty Bundle.
        this.$receiver.whenViewReady(RouteResetAction.INSTANCE);
        destroyListener.destroy(new Bundle());
        return w.t.a;
    }
}
