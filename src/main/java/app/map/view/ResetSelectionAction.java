package app.map.view;

/**
 * Stateless, so one shared INSTANCE is used. It makes the same call as ClearSelectionAction.
 */
public final class ResetSelectionAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public static final ResetSelectionAction INSTANCE = new ResetSelectionAction();

    public ResetSelectionAction() {
        super(1);
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.clearSelection();
    }
}
