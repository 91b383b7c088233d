/*
 * Adapts the map's camera-idle listener to a stored no-argument function, so callers can pass a
 * plain function.
 */
package app.map.controller;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final Function0<Unit> action;

    public CameraIdleListener(Function0<Unit> action) {
        this.action = action;
    }

    /**
     * Runs the stored action each time the map calls onCameraIdle().
     */
    @Override
    public final void onCameraIdle() {
        // The action's result must not be null; a Java implementation that returns null throws
        // here after the action has already run.
        Intrinsics.checkNotNullExpressionValue(this.action.invoke(), "invoke(...)");
    }
}
