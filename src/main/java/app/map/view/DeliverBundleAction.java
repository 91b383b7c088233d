package app.map.view;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

/**
 * Holds no state. Each configure call gets a fresh, empty Bundle, so values from earlier calls
 * cannot leak in.
 */
public final class DeliverBundleAction extends w.a0.c.l implements w.a0.b.l<ConfigListener, w.t> {
    public static final DeliverBundleAction INSTANCE = new DeliverBundleAction();

    public DeliverBundleAction() {
        super(1);
    }

    @Override
    public w.t invoke(ConfigListener configListener) {
        run(configListener);
        return w.t.a;
    }

    public final void run(ConfigListener receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.configure(new Bundle());
    }
}
