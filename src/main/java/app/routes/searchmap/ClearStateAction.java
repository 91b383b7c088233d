package app.routes.searchmap;

/**
 * Stateless view action, shared through INSTANCE, that only calls clearRoutes on the view.
 */
public final class ClearStateAction extends w.a0.c.l implements w.a0.b.l<SearchRoutesView, w.t> {
    public static final ClearStateAction INSTANCE = new ClearStateAction();

    public ClearStateAction() {
        super(1);
    }

    @Override
    public w.t invoke(SearchRoutesView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.clearRoutes();
        return w.t.a;
    }
}
