package app.routes.searchmap;

/**
 * Takes a Boolean result and discards it. A null input throws on unboxing.
 */
public final class IgnoreFlagAction extends w.a0.c.l implements w.a0.b.l {

    public static final IgnoreFlagAction INSTANCE = new IgnoreFlagAction();

    IgnoreFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        ((Boolean) i).booleanValue();
        return w.t.a;
    }
}
