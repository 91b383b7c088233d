package unnamed;

import app.main.presentation.routes.map.overview.RoutesMapView;

/**
 * Both kinds hand the same w.v.n.a_4 value to the RoutesMapView: kind 0 passes it to showItems,
 * kind 1 to showMarkers.
 */
public final class ReceiverSetter extends w.a0.c.l implements w.a0.b.l {
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        w.v.n list = w.v.n.a_4;
        w.t tVar = w.t.a;
        switch (kind) {
            case 0:
                RoutesMapView mapView = (RoutesMapView) obj;
                w.a0.c.j.e(mapView, "$receiver");
                mapView.showItems(list);
                return tVar;
            case 1:
                RoutesMapView mapView2 = (RoutesMapView) obj;
                w.a0.c.j.e(mapView2, "$receiver");
                mapView2.showMarkers(list);
                return tVar;
        }
        // Any other kind throws NullPointerException.
        throw null;
    }

    public ReceiverSetter(int kind) {
        super(1);
        this.kind = kind;
    }

    public static final ReceiverSetter CLEAR_ITEMS = new ReceiverSetter(0);
    public static final ReceiverSetter CLEAR_MARKERS = new ReceiverSetter(1);
}
