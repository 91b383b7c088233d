package app.map.controller;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class RouteTapListener implements Marker.OnMarkerClickListener {
    public final RouteLayerHolder owner;

    public RouteTapListener(RouteLayerHolder owner) {
        this.owner = owner;
    }

    /**
     * Returning true reports the tap as handled for this marker.
     */
    @Override public final boolean onMarkerClick(Marker marker, MapView mapView) {
        owner.marker.onClickListener.invoke();
        return true;
    }
}
