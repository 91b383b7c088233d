package app.map.view;

/**
 * Holds no state, so a single shared INSTANCE serves every call. It does the same as
 * RefreshMapViewAction.
 */
public final class RefreshMapAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public static final RefreshMapAction INSTANCE = new RefreshMapAction();

    public RefreshMapAction() {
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
