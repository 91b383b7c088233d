package app.myroutes;

import java.util.List;

/**
 * Passes the filter tags from buildFilterTags, criterion and text pairs, to the view.
 */
public final class SetRoutesHandler extends w.a0.c.l implements w.a0.b.l {

    public final List routes;

    public SetRoutesHandler(List list) {
        super(1);
        routes = list;
    }

    @Override
    public Object invoke(Object obj) {
        RouteListView2 showItem = (RouteListView2) obj;
        w.a0.c.j.e(showItem, "$receiver");
        showItem.setRoutes(routes);
        return w.t.a;
    }
}
