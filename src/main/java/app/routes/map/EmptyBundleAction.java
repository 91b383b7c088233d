package app.routes.map;

import android.os.Bundle;

import app.landmarks.callback.CreateListener;

/**
 * Shared action calling create with a freshly made empty Bundle, so no call shares arguments.
 */
public final class EmptyBundleAction extends w.a0.c.l implements w.a0.b.l<CreateListener, w.t> {
    public static final EmptyBundleAction INSTANCE = new EmptyBundleAction();

    public EmptyBundleAction() {
        super(1);
    }

    @Override
    public w.t invoke(CreateListener createListener) {
        CreateListener receiver = createListener;
        w.a0.c.j.e(receiver, "$receiver");
        receiver.create(new Bundle());
        return w.t.a;
    }
}
