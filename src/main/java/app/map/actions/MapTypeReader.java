/*
 * Reads the map type name under "map_type" in a result Bundle. When it is present, it hands the
 * name to the screen's presenter inside a MapTypeSetter; an absent key changes nothing.
 */
package app.map.actions;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MapTypeReader extends Lambda<Object> implements Function1<Bundle, Object> {
    public final RouteMapScreen $fragment;

    public MapTypeReader(RouteMapScreen routeMapScreen) {
        super(1);
        this.$fragment = routeMapScreen;
    }

    @Override
    public final Object invoke(Bundle bundle) {
        String string = bundle.getString("map_type");
        if (string != null) {
            // The name is not parsed here; it becomes a MapType only when the presenter runs the
            // setter.
            MapTypeSetter mapTypeSetter = new MapTypeSetter(string);
            this.$fragment.withPresenter(mapTypeSetter);
        }
        return Unit.INSTANCE;
    }
}
