package app.map.view;

import app.landmarks.callback.RestoreStateListener;

/**
 * Nothing is called on the restore-state listener. The only effect is asking the presenter to
 * refresh its view.
 */
public final class SetupMapAction extends w.a0.c.l implements w.a0.b.l<RestoreStateListener, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public SetupMapAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public w.t invoke(RestoreStateListener restoreStateListener) {
        run(restoreStateListener);
        return w.t.a;
    }

    public final void run(RestoreStateListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        // RefreshMapAction holds no state, so the shared INSTANCE is reused.
        this.$this_whenDrawingEnd.withView(RefreshMapAction.INSTANCE);
    }
}
