package app.media.navigation;

import java.util.ArrayList;

public final class SetPointsAction extends w.a0.c.l implements w.a0.b.l {

    public final ArrayList points;

    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        w.a0.c.j.e(routeDetailView, "$receiver");
        // Passes the list captured at construction to the view as chart items.
        routeDetailView.showChartItems(this.points);
        return w.t.a;
    }

    public SetPointsAction(ArrayList points) {
        super(1);
        this.points = points;
    }

}
