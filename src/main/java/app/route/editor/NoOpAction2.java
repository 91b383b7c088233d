package app.route.editor;

/**
 * A zero-argument callback with no effect; one instance is shared.
 */
public final class NoOpAction2 extends w.a0.c.l implements w.a0.b.a {
    public static final NoOpAction2 INSTANCE = new NoOpAction2();

    public NoOpAction2() {
        super(0);
    }

    @Override
    public Object invoke() {
        return w.t.a;
    }
}
