package app.routes.map;

/**
 * Shared command calling runWithCallback with false and NoopCallback, the counterpart of
 * CancelHandler's true.
 */
public final class DisableCallbackAction extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public static final DisableCallbackAction INSTANCE = new DisableCallbackAction();

    public DisableCallbackAction() {
        super(1);
    }

    @Override
    public w.t invoke(Commands receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.runWithCallback(false, NoopCallback.INSTANCE);
        return w.t.a;
    }
}
