package app.map.view;

/**
 * Calls clearSelection, the same as ClearSelectionAction and ResetSelectionAction.
 */
public final class ClearMarkersAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public static final ClearMarkersAction INSTANCE = new ClearMarkersAction();

    public ClearMarkersAction() {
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
