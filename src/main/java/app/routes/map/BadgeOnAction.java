package app.routes.map;

/**
 * Command that always sets the badge on, tagged with the filter listener's timestamp as text.
 */
public final class BadgeOnAction extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final FilterListenerAction listener;

    public BadgeOnAction(FilterListenerAction filterListenerAction) {
        super(1);
        this.listener = filterListenerAction;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.setBadge(true, String.valueOf(this.listener.timestamp));
        return w.t.a;
    }
}
