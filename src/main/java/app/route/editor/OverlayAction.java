package app.route.editor;

import app.units.MapType;

/**
 * Shows the stored map type as an overlay on the map view.
 */
public final class OverlayAction extends w.a0.c.l implements w.a0.b.l {
    public final MapType $it;

    public OverlayAction(MapType mapType) {
        super(1);
        this.$it = mapType;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.showOverlay(this.$it);
        return w.t.a;
    }
}
