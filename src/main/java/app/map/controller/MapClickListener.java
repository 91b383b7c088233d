/*
 * Listener that wraps each LatLng it receives in a Coordinate and passes that to the listener
 * function stored on the MapClickSetup.
 */
package app.map.controller;

import com.google.android.gms.maps.model.LatLng;

import e.a.a.e.d.geo.Coordinate;

import w.a0.c.j;

public final class MapClickListener implements e.f.a.b.j.b.g {
    public final MapClickSetup this$0;

    public MapClickListener(MapClickSetup setup) {
        this.this$0 = setup;
    }

    @Override
    public final void a(LatLng latLng) {
        w.a0.b.l listener = this.this$0.$listener;
        j.d(latLng, "it");
        // A new Coordinate is built for each click, so the listener never receives the raw LatLng.
        listener.invoke(new Coordinate(latLng));
    }
}
