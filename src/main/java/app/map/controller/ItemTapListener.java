package app.map.controller;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class ItemTapListener implements Marker.OnMarkerClickListener {
    public final ItemLayerHolder owner;

    public ItemTapListener(ItemLayerHolder owner) {
        this.owner = owner;
    }

    @Override public final boolean onMarkerClick(Marker marker, MapView mapView) {
        owner.marker.onClickListener.invoke();
        // Returning true reports the tap as handled for this marker.
        return true;
    }
}
