/*
 * Shared navigator command that returns TOPOGRAPHIC by putting its enum name under "map_type" in a
 * new bundle. It writes nothing to settings.
 */
package app.maptype;

import android.os.Bundle;

import app.units.MapType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeTopographicCommand extends Lambda implements Function1 {
    public static final MapTypeTopographicCommand INSTANCE = new MapTypeTopographicCommand();

    public MapTypeTopographicCommand() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapTypeNavigator mapTypeNavigator = (MapTypeNavigator) obj;
        Intrinsics.checkNotNullParameter(mapTypeNavigator, "$receiver");
        // A new bundle is built on each call, so no two invocations share one.
        Bundle bundle = new Bundle();
        bundle.putString("map_type", MapType.TOPOGRAPHIC.name());
        mapTypeNavigator.returnMapType(bundle);
        return Unit.INSTANCE;
    }
}
