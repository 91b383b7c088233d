package app.myroutes;

import java.util.List;

/**
 * Hands both tabs' lists to the view as they are, without reordering by id.
 */
public final class SetListHandler extends w.a0.c.l implements w.a0.b.l {

    public final List routes;

    public SetListHandler(List list) {
        super(1);
        routes = list;
    }

    @Override
    public Object invoke(Object obj) {
        RouteListView2 showItem = (RouteListView2) obj;
        w.a0.c.j.e(showItem, "$receiver");
        showItem.setGroups(routes);
        return w.t.a;
    }
}
