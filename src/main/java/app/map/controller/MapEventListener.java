/*
 * Handles map events a and b. Both set autoFollow and read the bounds. Only when no layout is
 * pending do they fire gestureCallback (if the view is ready) and allCallback, then mark a layout
 * as pending.
 */
package app.map.controller;

import java.util.Objects;

public final class MapEventListener implements s4.d.d.c {
    public final MapViewImpl mapView;

    public MapEventListener(MapViewImpl mapView) {
        this.mapView = mapView;
    }

    @Override public boolean a(s4.d.d.d event) {
        // Setting this makes TouchDragListener treat the next touch release as the end of a map
        // move rather than as a click.
        mapView.autoFollow = true;
        mapView.getBounds();
        if (!mapView.hasPendingLayout) {
            if (mapView.ready) mapView.gestureCallback.invoke();
            mapView.allCallback.invoke();
            // Only MapStateListener clears this flag, so until then further events skip both
            // callbacks.
            mapView.hasPendingLayout = true;
        }
        return true;
    }

    @Override public boolean b(s4.d.d.e_2 event) {
        mapView.autoFollow = true;
        mapView.getBounds();
        if (!mapView.hasPendingLayout) {
            if (mapView.ready) mapView.gestureCallback.invoke();
            Objects.requireNonNull(mapView);
            mapView.allCallback.invoke();
            mapView.hasPendingLayout = true;
        }
        // Unlike a, this handler returns false.
        return false;
    }
}
