package app.route.editor;

/**
 * Refreshes the map view; it is stateless, so one shared instance is used.
 */
public final class RouteClearAction extends w.a0.c.l implements w.a0.b.l {
    public static final RouteClearAction INSTANCE = new RouteClearAction();

    public RouteClearAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.refresh();
        return w.t.a;
    }
}
