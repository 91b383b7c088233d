package app.routes.map;

/**
 * Passes the held Boolean to setEnabled; a null value fails at unboxing before setEnabled is
 * called.
 */
public final class BooleanApply extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final Boolean value;

    public BooleanApply(Boolean bool) {
        super(1);
        this.value = bool;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        Boolean it = this.value;
        w.a0.c.j.d(it, "it");
        receiver2.setEnabled(it.booleanValue());
        return w.t.a;
    }
}
