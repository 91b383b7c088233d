package app.route.editor;

/**
 * A zero-argument callback with no effect; one instance is shared.
 */
public final class VoidAction extends w.a0.c.l implements w.a0.b.a {
    public static final VoidAction INSTANCE = new VoidAction();

    public VoidAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        return w.t.a;
    }
}
