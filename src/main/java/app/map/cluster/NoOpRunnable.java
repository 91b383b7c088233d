package app.map.cluster;

import w.a0.c.l;
import w.t;

/**
 * Zero-argument callback that does nothing. Use INSTANCE as a placeholder.
 */
public final class NoOpRunnable extends l implements w.a0.b.a<t> {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    public NoOpRunnable() {
        super(0);
    }

    @Override
    public t invoke() {
        return t.a;
    }
}
