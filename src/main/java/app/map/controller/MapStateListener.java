/*
 * Handles map events a and b. Each reads the view's current bounds and passes the northeast and
 * southwest corners to gestureListener when the view is ready, and to allGesturesListener every
 * time. Both clear hasPendingLayout so MapEventListener can fire its callbacks again; b also
 * redraws and returns false.
 */
package app.map.controller;

import e.a.a.e.d.geo.Bounds;

public final class MapStateListener implements s4.d.d.c {
    public final MapViewImpl mapView;

    public MapStateListener(MapViewImpl mapView) {
        this.mapView = mapView;
    }

    @Override public boolean a(s4.d.d.d event) {
        final Bounds bounds = mapView.getBounds();
        if (mapView.ready) {
            mapView.gestureListener.invoke(bounds.northeast, bounds.southwest);
        }
        // If the current listener is a BoundsSelectionHandler, this call replaces
        // allGesturesListener with that handler's onSelectDone.
        mapView.allGesturesListener.invoke(bounds.northeast, bounds.southwest);
        mapView.hasPendingLayout = false;
        return true;
    }

    @Override public boolean b(s4.d.d.e_2 event) {
        final Bounds bounds = mapView.getBounds();
        if (mapView.ready) {
            mapView.gestureListener.invoke(bounds.northeast, bounds.southwest);
        }
        mapView.allGesturesListener.invoke(bounds.northeast, bounds.southwest);
        mapView.hasPendingLayout = false;
        mapView.invalidate();
        return false;
    }
}
