package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.SaveStateListener;

/**
 * Shared save-state action calling saveState with a new empty Bundle each run.
 */
public final class BundleSender extends w.a0.c.l implements w.a0.b.l<SaveStateListener, w.t> {
    public static final BundleSender INSTANCE = new BundleSender();

    public BundleSender() {
        super(1);
    }

    @Override
    public w.t invoke(SaveStateListener saveStateListener) {
        SaveStateListener receiver = saveStateListener;
        w.a0.c.j.e(receiver, "$receiver");
        receiver.saveState(new Bundle());
        return w.t.a;
    }
}
