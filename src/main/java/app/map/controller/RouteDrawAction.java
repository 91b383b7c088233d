package app.map.controller;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jalbeto.android.commons.maps.PRGoogleMap;
import com.jalbeto.android.commons.maps.PRGoogleMap$PolylineReadyTask;

import java.util.List;

import e.a.a.e.d.geo.Polyline;
import e.a.a.e.zoom.ZoomOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Draws a ready polyline and passes it the route id. It may fit the camera to the collected
 * bounds, then reports the id back.
 */
public final class RouteDrawAction extends Lambda<Unit> implements Function0<Unit> {
    public final PolylineOptions $item;
    public final PRGoogleMap$PolylineReadyTask this$0;

    public RouteDrawAction(PRGoogleMap$PolylineReadyTask task, PolylineOptions item) {
        super(0);
        this.this$0 = task;
        this.$item = item;
    }

    @Override
    public Unit invoke() {
        com.google.android.gms.maps.model.Polyline polyline = PRGoogleMap.getGoogleMap(this.this$0.this$0).addPolyline(this.$item);
        String str = this.this$0.$polyline.id;
        polyline.setTag(str);
        // Every drawn polyline is kept in polylines, alongside those added by the start-marker
        // actions.
        List<com.google.android.gms.maps.model.Polyline> polylines = this.this$0.this$0.polylines;
        Intrinsics.checkNotNullExpressionValue(polyline, "polyline");
        polylines.add(polyline);
        ZoomOptions zoomOptions = this.this$0.$polyline.zoom;
        // With no zoom options the camera is left alone. The polyline is still recorded and the
        // callback still runs.
        if (zoomOptions != null) {
            PRGoogleMap map = this.this$0.this$0;
            // Bounds come from the map's boundsBuilder, not from this polyline's points alone.
            LatLngBounds bounds = map.boundsBuilder.build();
            Intrinsics.checkNotNullExpressionValue(bounds, "boundsBuilder.build()");
            LatLngBounds paddedBounds = PRGoogleMap.applyPadding(map, bounds, zoomOptions.padding);
            // Both branches use the same padded bounds and the argument 0. Only the camera call
            // differs with the animated flag.
            if (zoomOptions.animated) {
                PRGoogleMap.getGoogleMap(this.this$0.this$0).animateCamera(CameraUpdateFactory.newLatLngBounds(paddedBounds, 0));
            } else {
                PRGoogleMap.getGoogleMap(this.this$0.this$0).moveCamera(CameraUpdateFactory.newLatLngBounds(paddedBounds, 0));
            }
        }
        Polyline routePolyline = this.this$0.$polyline;
        // The callback gets the route id only after drawing and any camera change.
        routePolyline.callback.invoke(routePolyline.id);
        return Unit.INSTANCE;
    }
}
