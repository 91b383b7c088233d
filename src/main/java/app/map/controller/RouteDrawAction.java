/*
 * Deferred step of a polyline-ready task. It passes the stored item to the task's map, tags the
 * returned polyline with the route polyline's id and records it in the map's polylines list. When
 * zoom options are present, it then moves the camera to the padded bounds built from the map's
 * bounds builder. It finishes by reporting the id through the route polyline's callback.
 */
package app.map.controller;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLngBounds;
import com.jalbeto.android.commons.maps.PRGoogleMap;
import com.jalbeto.android.commons.maps.PRGoogleMap$PolylineReadyTask;

import java.util.List;

import e.a.a.e.d.geo.Polyline;
import e.a.a.e.zoom.ZoomOptions;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class RouteDrawAction extends l implements w.a0.b.a<t> {
    public final e.f.a.b.j.j.i $item;
    public final PRGoogleMap$PolylineReadyTask this$0;

    public RouteDrawAction(PRGoogleMap$PolylineReadyTask task, e.f.a.b.j.j.i item) {
        super(0);
        this.this$0 = task;
        this.$item = item;
    }

    @Override
    public t invoke() {
        e.f.a.b.j.j.h polyline = PRGoogleMap.getGoogleMap(this.this$0.this$0).b(this.$item);
        String str = this.this$0.$polyline.id;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // A RemoteException here is rethrown wrapped, so the polyline is then neither added to
            // the list nor reported through the callback.
            polyline.a.m(new e.f.a.b.f.d<>(str));
        } catch (RemoteException exception) {
            throw new e.f.a.b.j.j.j(exception);
        }
        List<e.f.a.b.j.j.h> polylines = this.this$0.this$0.polylines;
        j.d(polyline, "polyline");
        polylines.add(polyline);
        ZoomOptions zoomOptions = this.this$0.$polyline.zoom;
        // With no zoom options the camera stays where it is; otherwise the padding from the
        // options is applied to the built bounds before the move.
        if (zoomOptions != null) {
            PRGoogleMap map = this.this$0.this$0;
            LatLngBounds bounds = map.boundsBuilder.a();
            j.d(bounds, "boundsBuilder.build()");
            LatLngBounds paddedBounds = PRGoogleMap.applyPadding(map, bounds, zoomOptions.padding);
            // The animated flag chooses the camera call: c when true, h when false; both receive
            // the same padded bounds.
            if (zoomOptions.animated) {
                PRGoogleMap.getGoogleMap(this.this$0.this$0).c(e.f.a.b.e.q.d.m(paddedBounds, 0));
            } else {
                PRGoogleMap.getGoogleMap(this.this$0.this$0).h(e.f.a.b.e.q.d.m(paddedBounds, 0));
            }
        }
        Polyline routePolyline = this.this$0.$polyline;
        // The callback runs last, after the list and camera updates, so the receiver sees the
        // polyline already recorded.
        routePolyline.callback.invoke(routePolyline.id);
        return t.a;
    }
}
