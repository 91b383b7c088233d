package app.dialog.maptype;

import app.maptype.MapTypePresenter;
import app.units.MapType;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless presenter step that switches the map to SATELLITE. Reuse the shared INSTANCE.
 */
public final class SatelliteMapType extends l implements w.a0.b.l<MapTypePresenter, t> {
    public static final SatelliteMapType INSTANCE = new SatelliteMapType();

    @Override
    public t invoke(MapTypePresenter receiver$0) {
        j.e(receiver$0, "$receiver");
        receiver$0.setMapType(MapType.SATELLITE);
        return t.a;
    }

    public SatelliteMapType() {
        super(1);
    }
}
