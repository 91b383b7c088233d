package app.routes.searchmap;

/**
 * Takes a Boolean result and discards it. A null input throws on unboxing.
 */
public final class IgnoreFlagAction2 extends w.a0.c.l implements w.a0.b.l {

    public static final IgnoreFlagAction2 INSTANCE = new IgnoreFlagAction2();

    IgnoreFlagAction2() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        ((Boolean) i).booleanValue();
        return w.t.a;
    }
}
