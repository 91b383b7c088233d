/*
 * Touch listener that forwards every touch event to the wrapped GestureDetector, so the detector
 * sees gestures on the view.
 */
package app.map.cluster;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector $detector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.$detector = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.$detector.onTouchEvent(motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the detector.
        return false;
    }
}
