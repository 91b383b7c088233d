package app.media.navigation;

public final class SetEditableAction extends w.a0.c.l implements w.a0.b.l {

    public final boolean editable;

    /**
     * Applies the captured flag to the attached view; it holds no other state.
     */
    @Override
    public Object invoke(Object o) {
        RouteDetailView routeDetailView = (RouteDetailView) o;
        w.a0.c.j.e(routeDetailView, "$receiver");
        routeDetailView.setDeleted(this.editable);
        return w.t.a;
    }

    public SetEditableAction(boolean editable) {
        super(1);
        this.editable = editable;
    }

}
