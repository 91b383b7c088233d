package app.route.editor;

import app.model2.TrackPoint;

/**
 * Shows route detail for the stored track point on the map view.
 */
public final class RemovePointAction extends w.a0.c.l implements w.a0.b.l {
    public final TrackPoint $p;

    public RemovePointAction(TrackPoint trackPoint) {
        super(1);
        this.$p = trackPoint;
    }

    @Override
    public Object invoke(Object obj) {
        MapView mapView = (MapView) obj;
        w.a0.c.j.e(mapView, "$receiver");
        mapView.showRouteDetail(this.$p);
        return w.t.a;
    }
}
