package app.map.controller;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import e.a.a.e.d.geo.Coordinate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final MapClickSetup this$0;

    public MapClickListener(MapClickSetup setup) {
        this.this$0 = setup;
    }

    /**
     * Wraps the tapped LatLng in the app's Coordinate before passing it to the setup's listener.
     */
    @Override
    public final void onMapClick(LatLng latLng) {
        Function1 listener = this.this$0.$listener;
        Intrinsics.checkNotNullExpressionValue(latLng, "it");
        listener.invoke(new Coordinate(latLng));
    }
}
