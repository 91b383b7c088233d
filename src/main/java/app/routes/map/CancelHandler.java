/*
 * Commands action that calls runWithCallback with true and a RetryHandler bound to this object;
 * through it, the retry reads the stored RouteLoadRequest when invoked.
 */
package app.routes.map;

public final class CancelHandler extends w.a0.c.l implements w.a0.b.l<Commands, w.t> {
    public final RouteLoadRequest state;

    public CancelHandler(RouteLoadRequest routeLoadRequest) {
        super(1);
        this.state = routeLoadRequest;
    }

    @Override
    public w.t invoke(Commands receiver) {
        Commands receiver2 = receiver;
        w.a0.c.j.e(receiver2, "$receiver");
        receiver2.runWithCallback(true, new RetryHandler(this));
        return w.t.a;
    }
}
