package app.route.editor;

/**
 * Replaces the map text with a single dash; one instance is shared.
 */
public final class DashLabelAction extends w.a0.c.l implements w.a0.b.l {
    public static final DashLabelAction INSTANCE = new DashLabelAction();

    public DashLabelAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.showTextMessage("-");
        return w.t.a;
    }
}
