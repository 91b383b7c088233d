package app.myroutes;

/**
 * Sent by refreshRoutes for an empty tab; passes that tab's index and whether the filter has any
 * criterion set.
 */
public final class PagesUpdater extends w.a0.c.l implements w.a0.b.l {

    public final int index;
    public final Object presenter;
    public final Object routeId;

    @Override
    public final Object invoke(Object obj) {
        w.t s = w.t.a;
        // Only tabs 0 and 1 exist; any other index throws.
        switch (index) {
            case 0:
                RouteListView2 showItem = (RouteListView2) obj;
                w.a0.c.j.e(showItem, "$receiver");
                showItem.setFlagAtIndex(0, ((MyRoutesPresenter) presenter).filter.hasFilters());
                return s;
            case 1:
                RouteListView2 deleteRoutesItem = (RouteListView2) obj;
                w.a0.c.j.e(deleteRoutesItem, "$receiver");
                deleteRoutesItem.setFlagAtIndex(1, ((MyRoutesPresenter) presenter).filter.hasFilters());
                return s;
            default:
                throw null;
        }
    }

    public PagesUpdater(int i, Object obj, Object obj2) {
        super(1);
        index = i;
        presenter = obj;
        routeId = obj2;
    }
}
