package app.routes.map;

/**
 * Command setting the label off, tagged with the id of the RouteLoader behind the continuation.
 */
public final class OffAction2 extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final ContinuationAction continuation;

    public OffAction2(ContinuationAction continuationAction) {
        super(1);
        this.continuation = continuationAction;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.setLabel(false, String.valueOf(this.continuation.item.loader.id));
        return w.t.a;
    }
}
