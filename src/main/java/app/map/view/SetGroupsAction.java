package app.map.view;

/**
 * The view gets the presenter's routeGroups as they are when run executes, not when the action was
 * built.
 */
public final class SetGroupsAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public final RoutesListPresenter $this_whenDrawingEnd;

    public SetGroupsAction(RoutesListPresenter $receiver) {
        super(1);
        this.$this_whenDrawingEnd = $receiver;
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.setGroups(this.$this_whenDrawingEnd.routeGroups);
    }
}
