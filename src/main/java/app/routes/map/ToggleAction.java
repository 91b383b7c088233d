package app.routes.map;

/**
 * Command passing the received flag to setLabel, with the handler's timestamp as decimal text.
 */
public final class ToggleAction extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final ToggleHandler handler;
    public final boolean enabled;

    public ToggleAction(ToggleHandler toggleHandler, boolean z) {
        super(1);
        this.handler = toggleHandler;
        this.enabled = z;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.setLabel(this.enabled, String.valueOf(this.handler.timestamp));
        return w.t.a;
    }
}
