package app.mapdetail;

import w.a0.b.a;
import w.a0.c.l;
import w.t;

/**
 * Shared do-nothing callback for places that need an action with no argument.
 */
public final class NoOpCallback extends l implements a<t> {

    public static final NoOpCallback INSTANCE = new NoOpCallback();

    public NoOpCallback() {
        super(0);
    }

    @Override
    public t invoke() {
        run();
        return t.a;
    }

    private void run() {
    }
}
