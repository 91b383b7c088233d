package app.mapdetail;

import w.a0.b.a;
import w.a0.c.l;
import w.t;

/**
 * Shared do-nothing action for places that need a callback with no argument.
 */
public final class NoOpAction extends l implements a<t> {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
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
