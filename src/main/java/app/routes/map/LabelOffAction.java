package app.routes.map;

/**
 * Command that always sets the badge off, tagged with the handler's timestamp as text.
 */
public final class LabelOffAction extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final ToggleHandler handler;

    public LabelOffAction(ToggleHandler toggleHandler) {
        super(1);
        this.handler = toggleHandler;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.setBadge(false, String.valueOf(this.handler.timestamp));
        return w.t.a;
    }
}
