/*
 * Camera animation callback that, when the animation finishes, reads the map's current bounds. It
 * passes their northeast and southwest corners to onIdle, in that order.
 */
package app.map.controller;

import com.google.android.gms.maps.GoogleMap;
import com.jalbeto.android.commons.maps.PRGoogleMap;

import e.a.a.e.d.geo.Bounds;
import e.a.a.e.d.geo.Coordinate;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundsChangedListener implements GoogleMap.CancelableCallback {
    public final Function2 $onIdle;
    public final PRGoogleMap this$0;

    public BoundsChangedListener(PRGoogleMap pRGoogleMap, Function2<? super Coordinate, ? super Coordinate, Unit> onIdle) {
        this.this$0 = pRGoogleMap;
        this.$onIdle = onIdle;
    }

    @Override
    public void onFinish() {
        Bounds bounds = this.this$0.getBounds();
        // The argument order is fixed here: the first Coordinate is always northeast and the
        // second southwest.
        this.$onIdle.invoke(bounds.northeast, bounds.southwest);
    }

    /**
     * A cancelled animation reports nothing, so onIdle runs only after an animation that
     * completed.
     */
    @Override
    public void onCancel() {
    }
}
