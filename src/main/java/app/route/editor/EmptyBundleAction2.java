package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.PauseListener;

/**
 * Pauses the listener with a new empty Bundle on every call.
 */
public final class EmptyBundleAction2 extends w.a0.c.l implements w.a0.b.l {
    public static final EmptyBundleAction2 INSTANCE = new EmptyBundleAction2();

    public EmptyBundleAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        PauseListener pauseListener = (PauseListener) obj;
        w.a0.c.j.e(pauseListener, "$receiver");
        pauseListener.pause(new Bundle());
        return w.t.a;
    }
}
