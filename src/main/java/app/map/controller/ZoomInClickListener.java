package app.map.controller;

import android.view.View;

import org.osmdroid.views.MapController;

public final class ZoomInClickListener implements View.OnClickListener {
    public final ItemLayerHolder owner;

    public ZoomInClickListener(ItemLayerHolder owner) {
        this.owner = owner;
    }

    /**
     * Passes the current fractional zoom plus one, so 12.4 becomes 13.4.
     */
    @Override public final void onClick(View view) {
        ((MapController) owner.mapView.getController()).setZoom(owner.mapView.getZoomLevelDouble() + 1);
    }
}
