package app.route.editor;

/**
 * Turns off the map's loading state; it is stateless, so one instance is shared.
 */
public final class DisableFlagAction extends w.a0.c.l implements w.a0.b.l {
    public static final DisableFlagAction INSTANCE = new DisableFlagAction();

    public DisableFlagAction() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.setLoading(false);
        return w.t.a;
    }
}
