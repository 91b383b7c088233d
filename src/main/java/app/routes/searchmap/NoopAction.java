package app.routes.searchmap;

/**
 * Shared no-argument callback whose invoke does nothing but return.
 */
public final class NoopAction extends w.a0.c.l implements w.a0.b.a<w.t> {
    public static final NoopAction INSTANCE = new NoopAction();

    public NoopAction() {
        super(0);
    }

    @Override
    public w.t invoke() {
        return w.t.a;
    }
}
