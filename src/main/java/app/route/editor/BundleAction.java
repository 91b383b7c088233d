package app.route.editor;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

/**
 * Configures the listener with a new empty Bundle on every call.
 */
public final class BundleAction extends w.a0.c.l implements w.a0.b.l {
    public static final BundleAction INSTANCE = new BundleAction();

    public BundleAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ConfigListener configListener = (ConfigListener) obj;
        w.a0.c.j.e(configListener, "$receiver");
        configListener.configure(new Bundle());
        return w.t.a;
    }
}
