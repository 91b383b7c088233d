/*
 * Listener that receives an int reason from the map and stores it in cameraMoveReason on the
 * PRGoogleMap owned by the MapGestureSetup. It then fires that setup's gesture and move functions.
 */
package app.map.controller;

import com.jalbeto.android.commons.maps.PRGoogleMap;

public final class CameraMoveListener implements e.f.a.b.j.b.d {
    public final MapGestureSetup this$0;

    public CameraMoveListener(MapGestureSetup setup) {
        this.this$0 = setup;
    }

    @Override
    public final void a(int reason) {
        PRGoogleMap pRGoogleMap = this.this$0.this$0;
        pRGoogleMap.cameraMoveReason = reason;
        // reason 1: the camera was moved by a user gesture
        if (reason == 1) {
            pRGoogleMap.getBounds();
            this.this$0.$onGesture.invoke();
        }
        this.this$0.this$0.getBounds();
        // $onMove runs for every reason; for reason 1 it runs after $onGesture, so a user gesture
        // triggers both, gesture first.
        this.this$0.$onMove.invoke();
    }
}
