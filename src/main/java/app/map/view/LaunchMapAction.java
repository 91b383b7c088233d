package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.DestroyListener;

/**
 * The view refresh is requested first. Only after that does destroy receive a new, empty Bundle.
 * Keep this order when editing.
 */
public final class LaunchMapAction extends w.a0.c.l implements w.a0.b.l<DestroyListener, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public LaunchMapAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public w.t invoke(DestroyListener destroyListener) {
        run(destroyListener);
        return w.t.a;
    }

    public final void run(DestroyListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        this.$this_whenDrawingEnd.withView(RefreshMapViewAction.INSTANCE);
        receiver.destroy(new Bundle());
    }
}
