package app.route.editor;

/**
 * Applies the stored flag to the map controls, always passing true as the second argument.
 */
public final class BooleanToggleAction extends w.a0.c.l implements w.a0.b.l {
    public final boolean $it;

    public BooleanToggleAction(boolean z) {
        super(1);
        this.$it = z;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.setControls(this.$it, true);
        return w.t.a;
    }
}
