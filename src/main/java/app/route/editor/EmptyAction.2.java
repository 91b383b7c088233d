package app.route.editor;

/**
 * A zero-argument callback with no effect; one instance is shared.
 */
public final class EmptyAction extends w.a0.c.l implements w.a0.b.a {
    public static final EmptyAction INSTANCE = new EmptyAction();

    public EmptyAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return w.t.a;
    }
}
