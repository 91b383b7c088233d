package app.media.navigation;

public final class SetLoadingAction extends w.a0.c.l implements w.a0.b.l {

    public final boolean loading;

    /**
     * Applies the captured flag to the attached view when the presenter runs it.
     */
    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        w.a0.c.j.e(routeDetailView, "$receiver");
        routeDetailView.setDeleted(this.loading);
        return w.t.a;
    }

    public SetLoadingAction(boolean loading) {
        super(1);
        this.loading = loading;
    }

}
