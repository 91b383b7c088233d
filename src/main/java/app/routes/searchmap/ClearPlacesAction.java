package app.routes.searchmap;

/**
 * Stateless, so one shared INSTANCE serves every call; passes w.v.n.a_4 to showPlaces.
 */
public final class ClearPlacesAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesView, w.t> {
    public static final ClearPlacesAction INSTANCE = new ClearPlacesAction();

    public ClearPlacesAction() {
        super(1);
    }

    @Override
    public w.t invoke(SearchRoutesView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.showPlaces(w.v.n.a_4);
        return w.t.a;
    }
}
