package app.routes.map;

/**
 * Shared callback that does nothing; DisableCallbackAction passes it to runWithCallback.
 */
public final class NoopCallback extends w.a0.c.l implements w.a0.b.a<w.t> {
    public static final NoopCallback INSTANCE = new NoopCallback();

    public NoopCallback() {
        super(0);
    }

    @Override
    public w.t invoke() {
        return w.t.a;
    }
}
