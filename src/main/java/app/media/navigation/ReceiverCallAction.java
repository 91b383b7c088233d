package app.media.navigation;

import w.a0.c.j;

/**
 * Shared stateless action that hides the route map on the given view.
 */
public final class ReceiverCallAction extends w.a0.c.l implements w.a0.b.l {
    public static final ReceiverCallAction INSTANCE = new ReceiverCallAction();

    public ReceiverCallAction() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        RouteDetailEventsView routeDetailEventsView = (RouteDetailEventsView) o;
        j.e(routeDetailEventsView, "$receiver");
        routeDetailEventsView.hideRouteMap();
        return w.t.a;
    }
}
