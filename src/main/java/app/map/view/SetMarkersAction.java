package app.map.view;

import java.util.List;

/**
 * Passes the captured list to the view as is, without copying it.
 */
public final class SetMarkersAction extends w.a0.c.l implements w.a0.b.l<MapView, w.t> {
    public final List $it;

    public SetMarkersAction(List list) {
        super(1);
        this.$it = list;
    }

    @Override
    public w.t invoke(MapView mapView) {
        run(mapView);
        return w.t.a;
    }

    public final void run(MapView receiver) {
        w.a0.c.j.e(receiver, "$receiver");
        receiver.showMarkers(this.$it);
    }
}
