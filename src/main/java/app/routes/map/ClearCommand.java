package app.routes.map;

/**
 * Shared command calling clear2; does the same as ResetAction.
 */
public final class ClearCommand extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public static final ClearCommand INSTANCE = new ClearCommand();

    public ClearCommand() {
        super(1);
    }

    @Override
    public w.t invoke(Commands receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.clear2();
        return w.t.a;
    }
}
