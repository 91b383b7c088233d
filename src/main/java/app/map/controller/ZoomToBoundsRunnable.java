/*
 * A Runnable that fits the map view to a DeferredMapAction's bounds. It derives one zoom level
 * from the box's horizontal span against the view width and another from its vertical span against
 * the view height, keeps the smaller, and clamps the result to the view's zoom limits. A
 * projection at that zoom, centered on the box, then measures the box's top and bottom y positions
 * to find how far they sit from vertical balance. Finally it moves the controller, animated or not
 * per the task's flag, chains the task's callback and redraws.
 */
package app.map.controller;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Objects;

public final class ZoomToBoundsRunnable implements Runnable {

    public final DeferredMapAction task;

    public ZoomToBoundsRunnable(DeferredMapAction task) {
        this.task = task;
    }

    @Override public final void run() {
        DeferredMapAction cbh = task;
        MapViewImpl mapView = cbh.mapView;
        Point point2;

        s4.d.f.a bounds = cbh.bounds;
        boolean animate = cbh.animate;

        double maxZoomLevel = mapView.getMaxZoomLevel();
        s4.d.f.w_2 localTileSystem = s4.d.g.e_2.H2;

        // top and left stay zero, so the usable width and height are the full view size.
        int top = 0;
        int left = 0;
        int maxZoomValue;

        maxZoomValue = mapView.getWidth() - left;

        int selectedValue;
        selectedValue = mapView.getHeight() - top;
        s4.d.f.w_2 tileSystem = localTileSystem;
        Objects.requireNonNull(tileSystem);
        double specificZoomLevel = 0d;

        // Double.MIN_VALUE marks a span from which no zoom level can be derived
        double east = bounds.c;
        double south = bounds.d;
        // When eastX minus westX is negative, adding 1 wraps it; for example, -0.25 becomes 0.75.
        double westX = tileSystem.l(south, true);
        double eastX = tileSystem.l(east, true);
        double maxReachableX = eastX - westX;
        if (maxReachableX < 0) {
            maxReachableX += 1;
        }
        // A zero span yields the Double.MIN_VALUE marker instead of a log of a division by zero.
        if (maxReachableX == 0) {
            specificZoomLevel = Double.MIN_VALUE;
        } else {
            // A base-2 log, so doubling the width over the same span raises the level by exactly
            // 1.
            specificZoomLevel = Math.log(maxZoomValue / maxReachableX / s4.d.f.w_2.a) / Math.log(2);
        }

        double north = bounds.a_4;
        double south2 = bounds.b;
        double northY = tileSystem.m(north, true);
        double southY = tileSystem.m(south2, true);
        double maxReachableY = southY - northY;
        double maxY = selectedValue;
        // A non-positive vertical span also yields the marker; unlike the horizontal span, it is
        // not wrapped.
        double specificZoomLevel2 = maxReachableY <= 0 ? Double.MIN_VALUE :
                Math.log(maxY/ maxReachableY / s4.d.f.w_2.a) / Math.log(2);

        // If only one axis produced a level, that one is used. If both did, the smaller wins so
        // the whole box fits; for example, 12.4 and 11.7 give 11.7.
        if (specificZoomLevel == Double.MIN_VALUE) {
            specificZoomLevel = specificZoomLevel2;
        } else if (specificZoomLevel2 != Double.MIN_VALUE) {
            specificZoomLevel = Math.min(specificZoomLevel2, specificZoomLevel);
        }

        // If neither axis was usable, or the level exceeds the maximum, the view's maximum zoom is
        // used.
        if (specificZoomLevel == Double.MIN_VALUE || specificZoomLevel > maxZoomLevel) {
            specificZoomLevel = maxZoomLevel;
        }

        // A final clamp into the min..max range; for example, 1.5 with a minimum of 3 becomes 3.
        specificZoomLevel = Math.min(mapView.getMaxZoomLevel(), Math.max(specificZoomLevel,
                mapView.getMinZoomLevel()));

        // The center uses the methods b() and c(), not the fields b and c used above.
        double lon = bounds.c();
        double lat = bounds.b();
        s4.d.f.e_2 boundingBoxCenter = new s4.d.f.e_2(lat, lon);

        Rect bufferSafeRect = new Rect(0, 0, mapView.getWidth(), mapView.getHeight());
        point2 = new Point();
        s4.d.f.w_2 tileSys = s4.d.g.e_2.getTileSystem();
        // A projection at the chosen zoom over the full view rect, with the view's orientation,
        // wrapping and center offsets, lets the box's top and bottom be turned into y values in
        // point2 before the map moves.
        s4.d.g.g projection = new s4.d.g.g(specificZoomLevel, bufferSafeRect, boundingBoxCenter, 0L, 0L,
                mapView.getMapOrientation(), mapView.horizontalWrap, mapView.verticalWrap,
                tileSys, mapView.getMapCenterOffsetX(), mapView.getMapCenterOffsetY());
        double lon2 = bounds.c();
        north = bounds.a_4;
        south2 = bounds.b;
        // Taking the max and min of a_4 and b picks the top and bottom latitudes whichever field
        // holds which.
        double latitude = Math.max(north, south2);
        s4.d.f.e_2 topGeoPoint =
                new s4.d.f.e_2(latitude, lon2);
        projection.x(topGeoPoint, point2);
        int topY = point2.y;
        lon2 = bounds.c();
        north = bounds.a_4;
        south2 = bounds.b;
        latitude = Math.min(north, south2);
        s4.d.f.e_2 bottomGeoPoint =
                new s4.d.f.e_2(latitude, lon2);
        projection.x(bottomGeoPoint, point2);
        int bottomY = point2.y;
        // Half the gap between the space below bottomY and the space above topY; for example,
        // height 800, topY 100 and bottomY 600 give (800-600-100)/2 = 50, with integer division
        // truncating.
        int offsetFromCenter = (mapView.getHeight() - bottomY - topY) / 2;

        // A zero offset leaves the projection and boundingBoxCenter untouched.
        if (offsetFromCenter != 0) {
            projection.b(0L, offsetFromCenter);
            int mapCenterX = mapView.getWidth() / 2;
            int mapCenterY = mapView.getHeight() / 2;
            projection.d(mapCenterX, mapCenterY, boundingBoxCenter);
        }
        final s4.d.f.e_2 boxCenter = boundingBoxCenter;
        final Double boxZoomLevel = specificZoomLevel;

        // The animated path passes center and zoom in one call; otherwise zoom is set with g
        // before the center is set with f.
        if (animate) {
            ((s4.d.g.d) mapView.getController()).d(boxCenter, boxZoomLevel, null, null, null);
        } else {
            ((s4.d.g.d) mapView.getController()).g(specificZoomLevel);
            ((s4.d.g.d) mapView.getController()).f(boxCenter);
        }

        // Runs after the move is issued, attaching the task's callback through
        // chainGestureListener.
        MapViewImpl.chainGestureListener(cbh.mapView, cbh.callback);
        cbh.mapView.invalidate();
    }
}
