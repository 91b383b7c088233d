package app.media.navigation;

public final class SetRouteSavedAction extends w.a0.c.l implements w.a0.b.l {

    public final boolean saved;

    /**
     * Applies the captured flag to the attached view when the presenter runs it.
     */
    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        w.a0.c.j.e(routeDetailView, "$receiver");
        routeDetailView.setFavorite(this.saved);
        return w.t.a;
    }

    public SetRouteSavedAction(boolean saved) {
        super(1);
        this.saved = saved;
    }

}
