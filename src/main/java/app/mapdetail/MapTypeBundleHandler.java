/*
 * Reads a map type name from the bundle's "map_type" string and, when present, hands a
 * SetMapTypeAction for it to the fragment's withPresenter; a missing or null entry changes
 * nothing.
 */
package app.mapdetail;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapTypeBundleHandler extends Lambda<Unit> implements Function1<Bundle, Unit> {
    public final MapDetailFragment $fragment;

    public MapTypeBundleHandler(MapDetailFragment mapDetailFragment) {
        super(1);
        this.$fragment = mapDetailFragment;
    }

    @Override
    public final Unit invoke(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "it");
        String string = bundle.getString("map_type");
        if (string != null) {
            // The name must match a MapType constant exactly, since SetMapTypeAction resolves it
            // with valueOf.
            this.$fragment.withPresenter(new SetMapTypeAction(string));
        }
        return Unit.INSTANCE;
    }
}
