package app.map.controller;

import org.osmdroid.util.BoundingBox;

public final class ZoomToBoundsRunnable implements Runnable {

    public final DeferredMapAction task;

    public ZoomToBoundsRunnable(DeferredMapAction task) {
        this.task = task;
    }

    /**
     * Finds the largest zoom at which the box fits both width and height, limits it to the view's
     * range, centres on the box, then moves the map.
     */
    @Override public final void run() {
        DeferredMapAction cbh = task;
        MapViewImpl mapView = cbh.mapView;

        BoundingBox bounds = cbh.bounds;
        boolean animate = cbh.animate;

        mapView.zoomToBoundingBox(bounds, animate);

        // The callback is chained whichever branch moved the map.
        MapViewImpl.chainGestureListener(cbh.mapView, cbh.callback);
        cbh.mapView.invalidate();
    }
}
