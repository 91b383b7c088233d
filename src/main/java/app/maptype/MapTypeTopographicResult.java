/*
 * Shared navigator command that returns TOPOGRAPHIC as its enum name under "map_type".
 * MapTypeLoginCheck queues it only after saving TOPOGRAPHIC to settings, because this command
 * writes nothing itself.
 */
package app.maptype;

import android.os.Bundle;

import app.units.MapType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeTopographicResult extends Lambda implements Function1 {
    public static final MapTypeTopographicResult INSTANCE = new MapTypeTopographicResult();

    public MapTypeTopographicResult() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        MapTypeNavigator mapTypeNavigator = (MapTypeNavigator) obj;
        Intrinsics.checkNotNullParameter(mapTypeNavigator, "$receiver");
        // Built fresh on each call, so no two results share a bundle.
        Bundle bundle = new Bundle();
        bundle.putString("map_type", MapType.TOPOGRAPHIC.name());
        mapTypeNavigator.returnMapType(bundle);
        return Unit.INSTANCE;
    }
}
