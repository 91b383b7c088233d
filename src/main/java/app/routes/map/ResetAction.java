package app.routes.map;

/**
 * Shared stateless command that only calls clear2 on the receiver.
 */
public final class ResetAction extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public static final ResetAction INSTANCE = new ResetAction();

    public ResetAction() {
        super(1);
    }

    @Override
    public w.t invoke(Commands receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.clear2();
        return w.t.a;
    }
}
