/*
 * Runs as a no-argument callback once a polyline for the holder's target is ready, and adds the
 * line at layer 1. When the target carries zoom options, it merges the line's bounding box into
 * the view's stored routeBoundingBox and moves the view to that box using the options' padding and
 * animated flag. The target's callback then receives the target's id and the view is redrawn,
 * whether or not zooming happened.
 */
package app.map.controller;

import e.a.a.e.d.geo.Polyline;
import e.a.a.e.zoom.ZoomOptions;

/**
 * Adds the polyline, widens the route bounding box by it and zooms the map to that box.
 */
public final class FitPolylineAction extends w.a0.c.l implements w.a0.b.a {

    public final MapViewImpl.PolylineFitHolder holder;
    public final s4.d.g.h.k polyline;

    public FitPolylineAction(MapViewImpl.PolylineFitHolder holder, s4.d.g.h.k polyline) {
        super(0);
        this.holder = holder;
        this.polyline = polyline;
    }

    @Override public Object invoke() {
        w.a0.c.j.d(polyline, "polyline");
        MapViewImpl.addPolylineAtLayer(holder.mapView, polyline, 1);
        final ZoomOptions zoomOptions = holder.target.zoom;
        // With no zoom options the stored box stays unchanged, so later merges see only boxes from
        // calls that zoomed.
        if (zoomOptions != null) {
            w.a0.c.j.d(polyline, "polyline");
            s4.d.f.a newBoundingBox =
                    s4.d.f.a.a(polyline.n());
            s4.d.f.a boundingBox;
            {
                s4.d.f.a currentBoundingBox = holder.mapView.routeBoundingBox;
                // When no box is stored yet, the line's own box is used as it is.
                if (currentBoundingBox == null) boundingBox = newBoundingBox;
                else {
                    w.a0.c.j.d(newBoundingBox, "newBoundingBox");
                    // The merge keeps the larger a_4 and c and the smaller b and d. For example,
                    // stored (10, 20, 0, 5) merged with new (12, 18, 2, 3) gives (12, 20, 0, 3).
                    double north = newBoundingBox.a_4 > currentBoundingBox.a_4
                            ? newBoundingBox.a_4 : currentBoundingBox.a_4;
                    double east = newBoundingBox.c > currentBoundingBox.c
                            ? newBoundingBox.c : currentBoundingBox.c;
                    double south = newBoundingBox.b < currentBoundingBox.b
                            ? newBoundingBox.b : currentBoundingBox.b;
                    double west = newBoundingBox.d < currentBoundingBox.d
                            ? newBoundingBox.d : currentBoundingBox.d;
                    boundingBox = new s4.d.f.a(north, east, south, west);
                }
            }
            MapViewImpl mapView = holder.mapView;
            // The box is stored before the map moves, so the next call merges with the widened
            // box.
            mapView.routeBoundingBox = boundingBox;
            w.a0.c.j.d(boundingBox, "box");
            MapViewImpl.animateToRect(mapView,
                    MapViewImpl.zoomBoundingBox(mapView, boundingBox, zoomOptions.padding),
                    zoomOptions.animated, null, 4);
        }
        Polyline target = holder.target;
        // The callback receives the target's id, not the polyline.
        target.callback.invoke(target.id);
        holder.mapView.invalidate();
        return w.t.a;
    }
}
