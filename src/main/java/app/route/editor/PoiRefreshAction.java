package app.route.editor;

import app.model2.Poi;

/**
 * Highlights the stored POI on the map, always passing true.
 */
public final class PoiRefreshAction extends w.a0.c.l implements w.a0.b.l {
    public final Poi $poi;

    public PoiRefreshAction(Poi poi) {
        super(1);
        this.$poi = poi;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.setPoiHighlighted(this.$poi, true);
        return w.t.a;
    }
}
