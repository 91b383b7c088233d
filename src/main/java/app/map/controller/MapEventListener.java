package app.map.controller;

import org.osmdroid.events.MapListener;
import org.osmdroid.events.ScrollEvent;
import org.osmdroid.events.ZoomEvent;

import java.util.Objects;

public final class MapEventListener implements MapListener {
    public final MapViewImpl mapView;

    public MapEventListener(MapViewImpl mapView) {
        this.mapView = mapView;
    }

    @Override public boolean onScroll(ScrollEvent event) {
        // TouchDragListener sees this flag on touch release and clears it instead of reporting a
        // map click.
        mapView.autoFollow = true;
        mapView.getBounds();
        // Callbacks fire only once until MapStateListener clears hasPendingLayout, so repeated
        // events do not repeat them.
        if (!mapView.hasPendingLayout) {
            if (mapView.ready) mapView.gestureCallback.invoke();
            mapView.allCallback.invoke();
            mapView.hasPendingLayout = true;
        }
        return true;
    }

    @Override public boolean onZoom(ZoomEvent event) {
        mapView.autoFollow = true;
        mapView.getBounds();
        if (!mapView.hasPendingLayout) {
            if (mapView.ready) mapView.gestureCallback.invoke();
            Objects.requireNonNull(mapView);
            mapView.allCallback.invoke();
            mapView.hasPendingLayout = true;
        }
        // Unlike onScroll, this handler returns false.
        return false;
    }
}
