package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;

/**
 * Holds no state. Each pause call receives its own new, empty Bundle, never a shared one.
 */
public final class SendEmptyBundleAction extends w.a0.c.l implements w.a0.b.l<PauseListener, w.t> {
    public static final SendEmptyBundleAction INSTANCE = new SendEmptyBundleAction();

    public SendEmptyBundleAction() {
        super(1);
    }

    @Override
    public w.t invoke(PauseListener pauseListener) {
        run(pauseListener);
        return w.t.a;
    }

    public final void run(PauseListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.pause(new Bundle());
    }
}
