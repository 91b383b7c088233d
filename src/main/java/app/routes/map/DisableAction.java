package app.routes.map;

/**
 * Shared command that only turns loading off with setLoading(false).
 */
public final class DisableAction extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public static final DisableAction INSTANCE = new DisableAction();

    public DisableAction() {
        super(1);
    }

    @Override
    public w.t invoke(Commands receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.setLoading(false);
        return w.t.a;
    }
}
