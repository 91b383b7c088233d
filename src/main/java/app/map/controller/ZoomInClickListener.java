/*
 * A click handler that passes the map's current zoom level plus one to the controller's g method.
 */
package app.map.controller;

import android.view.View;

public final class ZoomInClickListener implements View.OnClickListener {
    public final ItemLayerHolder owner;

    public ZoomInClickListener(ItemLayerHolder owner) {
        this.owner = owner;
    }

    @Override public final void onClick(View view) {
        ((s4.d.g.d) owner.mapView.getController()).g(owner.mapView.getZoomLevelDouble() + 1);
    }
}
