package app.map.view;

/**
 * Holds no state, so one shared INSTANCE is reused. It does the same as RefreshMapAction.
 */
public final class RefreshMapViewAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public static final RefreshMapViewAction INSTANCE = new RefreshMapViewAction();

    public RefreshMapViewAction() {
        super(1);
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.refresh();
    }
}
