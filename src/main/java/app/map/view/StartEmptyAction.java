package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;

/**
 * Always passes a new, empty Bundle, so no arguments carry over from one create call to the next.
 */
public final class StartEmptyAction extends w.a0.c.l implements w.a0.b.l<CreateListener, w.t> {
    public static final StartEmptyAction INSTANCE = new StartEmptyAction();

    public StartEmptyAction() {
        super(1);
    }

    @Override
    public w.t invoke(CreateListener createListener) {
        run(createListener);
        return w.t.a;
    }

    public final void run(CreateListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.create(new Bundle());
    }
}
