/*
 * Stateless singleton function that switches the given presenter to MapType.TERRAIN. Because it
 * holds no fields, INSTANCE can be shared, and a null presenter throws before setMapType is ever
 * reached.
 */
package app.dialog.maptype;

import app.maptype.MapTypePresenter;
import app.units.MapType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TerrainMapType extends Lambda<Unit> implements Function1<MapTypePresenter, Unit> {
    public static final TerrainMapType INSTANCE = new TerrainMapType();

    @Override
    public Unit invoke(MapTypePresenter receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        receiver$0.setMapType(MapType.TERRAIN);
        return Unit.INSTANCE;
    }

    public TerrainMapType() {
        super(1);
    }
}
