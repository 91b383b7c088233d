package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;

/**
 * Holds no state. saveState always receives a new, empty Bundle, never one that already holds
 * earlier entries.
 */
public final class ApplyBundleAction extends w.a0.c.l implements w.a0.b.l<SaveStateListener, w.t> {
    public static final ApplyBundleAction INSTANCE = new ApplyBundleAction();

    public ApplyBundleAction() {
        super(1);
    }

    @Override
    public w.t invoke(SaveStateListener saveStateListener) {
        run(saveStateListener);
        return w.t.a;
    }

    public final void run(SaveStateListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.saveState(new Bundle());
    }
}
