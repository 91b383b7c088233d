package app.editroute;

/**
 * Every id maps to the same RouteEditPresenter class.
 */
public final class RouteEditViewFactory implements l4.a.i.a<RouteEditBaseView> {
    @Override
    public w.a.e_2<? extends RouteEditBaseView> a(String id) {
        // The id argument does not affect which class is returned.
        return w.a0.c.x.a(RouteEditPresenter.class);
    }
}
