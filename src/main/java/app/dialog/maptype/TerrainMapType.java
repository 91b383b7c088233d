package app.dialog.maptype;

import app.maptype.MapTypePresenter;
import app.units.MapType;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

/**
 * Stateless presenter step that switches the map to TERRAIN. Use the shared INSTANCE.
 */
public final class TerrainMapType extends l implements w.a0.b.l<MapTypePresenter, t> {
    public static final TerrainMapType INSTANCE = new TerrainMapType();

    @Override
    public t invoke(MapTypePresenter receiver$0) {
        j.e(receiver$0, "$receiver");
        receiver$0.setMapType(MapType.TERRAIN);
        return t.a;
    }

    public TerrainMapType() {
        super(1);
    }
}
