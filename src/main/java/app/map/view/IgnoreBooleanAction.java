package app.map.view;

/**
 * Discards the value. A null Boolean still throws NullPointerException when it is unboxed.
 */
public final class IgnoreBooleanAction extends w.a0.c.l implements w.a0.b.l<Boolean, w.t> {
    public static final IgnoreBooleanAction INSTANCE = new IgnoreBooleanAction();

    public IgnoreBooleanAction() {
        super(1);
    }

    @Override
    public w.t invoke(Boolean bool) {
        invoke(bool.booleanValue());
        return w.t.a;
    }

    public final void invoke(boolean it) {
    }
}
