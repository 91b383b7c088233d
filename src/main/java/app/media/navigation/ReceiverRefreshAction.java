package app.media.navigation;

import w.a0.c.j;

/**
 * Shared stateless action that calls finishView on the given view.
 */
public final class ReceiverRefreshAction extends w.a0.c.l implements w.a0.b.l {
    public static final ReceiverRefreshAction INSTANCE = new ReceiverRefreshAction();

    public ReceiverRefreshAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        j.e(routeDetailView, "$receiver");
        routeDetailView.finishView();
        return w.t.a;
    }
}
