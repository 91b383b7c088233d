package app.map.controller;

import e.a.a.e.d.geo.Polyline;
import e.a.a.e.zoom.ZoomOptions;

import org.osmdroid.util.BoundingBox;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Adds the polyline, widens the route bounding box by it and zooms the map to that box.
 */
public final class FitPolylineAction extends Lambda implements Function0 {

    public final MapViewImpl.PolylineFitHolder holder;
    public final org.osmdroid.views.overlay.Polyline polyline;

    public FitPolylineAction(MapViewImpl.PolylineFitHolder holder, org.osmdroid.views.overlay.Polyline polyline) {
        super(0);
        this.holder = holder;
        this.polyline = polyline;
    }

    @Override public Object invoke() {
        Intrinsics.checkNotNullExpressionValue(polyline, "polyline");
        // Fitted polylines go on layer 1, below the route layer 2.
        MapViewImpl.addPolylineAtLayer(holder.mapView, polyline, 1);
        final ZoomOptions zoomOptions = holder.target.zoom;
        // Without zoom options the stored box is not changed and the map does not move.
        if (zoomOptions != null) {
            Intrinsics.checkNotNullExpressionValue(polyline, "polyline");
            BoundingBox newBoundingBox =
                    BoundingBox.fromGeoPoints(polyline.getPoints());
            BoundingBox boundingBox;
            {
                BoundingBox currentBoundingBox = holder.mapView.routeBoundingBox;
                // The first fitted polyline sets the box; later ones can only widen it.
                if (currentBoundingBox == null) boundingBox = newBoundingBox;
                else {
                    Intrinsics.checkNotNullExpressionValue(newBoundingBox, "newBoundingBox");
                    // Keeps the larger north and east and the smaller south and west, so boxes
                    // with north 10 and 12 and south 4 and 2 merge into north 12, south 2.
                    double north = newBoundingBox.getLatNorth() > currentBoundingBox.getLatNorth()
                            ? newBoundingBox.getLatNorth() : currentBoundingBox.getLatNorth();
                    double east = newBoundingBox.getLonEast() > currentBoundingBox.getLonEast()
                            ? newBoundingBox.getLonEast() : currentBoundingBox.getLonEast();
                    double south = newBoundingBox.getLatSouth() < currentBoundingBox.getLatSouth()
                            ? newBoundingBox.getLatSouth() : currentBoundingBox.getLatSouth();
                    double west = newBoundingBox.getLonWest() < currentBoundingBox.getLonWest()
                            ? newBoundingBox.getLonWest() : currentBoundingBox.getLonWest();
                    boundingBox = new BoundingBox(north, east, south, west);
                }
            }
            MapViewImpl mapView = holder.mapView;
            mapView.routeBoundingBox = boundingBox;
            Intrinsics.checkNotNullExpressionValue(boundingBox, "box");
            MapViewImpl.animateToRect(mapView,
                    MapViewImpl.zoomBoundingBox(mapView, boundingBox, zoomOptions.padding),
                    zoomOptions.animated, null, 4);
        }
        // The callback runs with the polyline id whether or not the map was zoomed.
        Polyline target = holder.target;
        target.callback.invoke(target.id);
        holder.mapView.invalidate();
        return Unit.INSTANCE;
    }
}
