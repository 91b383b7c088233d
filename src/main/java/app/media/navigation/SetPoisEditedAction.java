package app.media.navigation;

public final class SetPoisEditedAction extends w.a0.c.l implements w.a0.b.l {

    public final boolean edited;

    /**
     * Applies the captured flag to the attached events view when the presenter runs it.
     */
    @Override
    public Object invoke(Object o) {
        RouteDetailEventsView routeDetailEventsView = (RouteDetailEventsView) o;
        w.a0.c.j.e(routeDetailEventsView, "$receiver");
        routeDetailEventsView.setRouteFavorite(this.edited);
        return w.t.a;
    }

    public SetPoisEditedAction(boolean edited) {
        super(1);
        this.edited = edited;
    }

}
