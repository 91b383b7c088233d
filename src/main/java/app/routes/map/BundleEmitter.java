package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;

/**
 * Shared pause action: each run calls pause with a new empty Bundle, never a reused one.
 */
public final class BundleEmitter extends w.a0.c.l implements w.a0.b.l<PauseListener, w.t> {
    public static final BundleEmitter INSTANCE = new BundleEmitter();

    public BundleEmitter() {
        super(1);
    }

    @Override
    public w.t invoke(PauseListener pauseListener) {
        PauseListener receiver = pauseListener;
        w.a0.c.j.e(receiver, "$receiver");
        receiver.pause(new Bundle());
        return w.t.a;
    }
}
