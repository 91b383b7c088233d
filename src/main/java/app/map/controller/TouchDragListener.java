/*
 * Turns a press and release on the map view into a map click. A press sets ready. A release while
 * ready either clears autoFollow (set by MapEventListener during a map move) or converts the touch
 * pixel to a Coordinate for mapClickListener. In both cases ready is cleared 150 ms later. Every
 * event ends with a redraw, and returning false lets the map still process the touch.
 */
package app.map.controller;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import e.a.a.e.d.geo.Coordinate;
import org.osmdroid.util.GeoPoint;

public final class TouchDragListener implements View.OnTouchListener {
    public final MapViewImpl mapView;

    public TouchDragListener(MapViewImpl mapView) {
        this.mapView = mapView;
    }

    @Override public final boolean onTouch(View v, MotionEvent it) {
        w.a0.c.j.d(it, "it");
        int actionMasked = it.getActionMasked();
        // 0 = ACTION_DOWN, 1 = ACTION_UP
        if (actionMasked != 0) {
            if (actionMasked == 1) {
                if (mapView.ready) {
                    if (mapView.autoFollow) {
                        mapView.autoFollow = false;
                    } else {
                        // Touch coordinates are truncated to whole pixels, and the result of
                        // fromPixels is cast to GeoPoint.
                        mapView.mapClickListener.invoke(new Coordinate((GeoPoint) mapView.getProjection()
                                .fromPixels((int) it.getX(), (int) it.getY())));
                    }
                    // Handler() binds to this thread's Looper. During the 150 ms window,
                    // MapEventListener and MapStateListener still see the view as ready.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public final void run() {
                            mapView.ready = false;
                        }
                    }, 150L);
                }
            }
        } else if (!mapView.ready) mapView.ready = true;
        mapView.invalidate();
        return false;
    }
}
