package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.ConfigListener;

/**
 * Shared config action: each run calls configure with a new empty Bundle.
 */
public final class AnnounceAction extends w.a0.c.l implements w.a0.b.l<ConfigListener, w.t> {
    public static final AnnounceAction INSTANCE = new AnnounceAction();

    public AnnounceAction() {
        super(1);
    }

    @Override
    public w.t invoke(ConfigListener configListener) {
        ConfigListener receiver = configListener;
        w.a0.c.j.e(receiver, "$receiver");
        receiver.configure(new Bundle());
        return w.t.a;
    }
}
