package app.media.navigation;

public final class SetFavoriteAction extends w.a0.c.l implements w.a0.b.l {

    public final boolean favorite;

    /**
     * Applies the stored flag to the attached view when the presenter runs this action.
     */
    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        w.a0.c.j.e(routeDetailView, "$receiver");
        routeDetailView.setEditable(this.favorite);
        return w.t.a;
    }

    public SetFavoriteAction(boolean favorite) {
        super(1);
        this.favorite = favorite;
    }

}
