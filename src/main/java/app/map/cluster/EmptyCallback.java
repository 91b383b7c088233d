package app.map.cluster;

import w.a0.c.l;
import w.t;

/**
 * Zero-argument callback that does nothing. Default for MarkerClusterManager.onShown.
 */
public final class EmptyCallback extends l implements w.a0.b.a<t> {
    public static final EmptyCallback INSTANCE = new EmptyCallback();

    public EmptyCallback() {
        super(0);
    }

    @Override
    public t invoke() {
        return t.a;
    }
}
