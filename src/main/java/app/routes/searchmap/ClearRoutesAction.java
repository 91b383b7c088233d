package app.routes.searchmap;

/**
 * Stateless singleton that clears the routes on the view, used when location updates fail.
 */
public final class ClearRoutesAction extends w.a0.c.l implements w.a0.b.l {

    public static final ClearRoutesAction INSTANCE = new ClearRoutesAction();

    ClearRoutesAction() {
        super(1);
    }

    @Override
    public Object invoke(Object i) {
        SearchRoutesView view = (SearchRoutesView) i;
        w.a0.c.j.e(view, "$receiver");
        view.clearRoutes();
        return w.t.a;
    }
}
