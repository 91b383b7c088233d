/*
 * Stateless singleton function that switches the given presenter to MapType.SATELLITE. Because it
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

public final class SatelliteMapType extends Lambda<Unit> implements Function1<MapTypePresenter, Unit> {
    public static final SatelliteMapType INSTANCE = new SatelliteMapType();

    @Override
    public Unit invoke(MapTypePresenter receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        receiver$0.setMapType(MapType.SATELLITE);
        return Unit.INSTANCE;
    }

    public SatelliteMapType() {
        super(1);
    }
}
