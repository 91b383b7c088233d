/*
 * Deferred step of a route-ready task. It passes the stored item to the map, records the returned
 * polyline and puts a start marker on the polyline's first point. It then makes that polyline the
 * map's current one, runs the task's callback and finally sets new zoom options on the map.
 */
package app.map.controller;

import com.google.android.gms.maps.model.LatLng;
import com.jalbeto.android.R;
import com.jalbeto.android.commons.maps.PRGoogleMap;
import com.jalbeto.android.commons.maps.PRGoogleMap$RouteReadyTask;

import e.a.a.e.d.geo.Coordinate;
import e.a.a.e.d.geo.Marker;
import app.route.type.PointType;
import e.a.a.e.zoom.ZoomOptions;

import w.a0.c.j;
import w.a0.c.l;
import w.t;

public final class StartMarkerAction extends l implements w.a0.b.a<t> {
    public final e.f.a.b.j.j.i $item;
    public final PRGoogleMap$RouteReadyTask this$0;

    public StartMarkerAction(PRGoogleMap$RouteReadyTask task, e.f.a.b.j.j.i item) {
        super(0);
        this.this$0 = task;
        this.$item = item;
    }

    @Override
    public t invoke() {
        e.f.a.b.j.j.h polyline = PRGoogleMap.getGoogleMap(this.this$0.this$0).b(this.$item);
        j.d(polyline, "it");
        this.this$0.this$0.polylines.add(polyline);
        // Only point 0 is read, and it is read from a list, so a polyline with no points fails
        // here before any marker is added.
        LatLng latLng = (LatLng) polyline.a().get(0);
        j.d(latLng, "it.points[0]");
        Coordinate coordinate = new Coordinate(latLng);
        String string = this.this$0.this$0.getContext().getString(R.string.start);
        j.d(string, "context.getString(R.string.start)");
        String name = PointType.START.name();
        PRGoogleMap map = this.this$0.this$0;
        // The marker is labelled with the localized start string and tagged with the name of
        // PointType.START.
        map.addMarker(new Marker(coordinate, string, R.drawable.start_marker, name, null, false, 0, 112));
        map.currentPolyline = polyline;
        this.this$0.$callback.invoke();
        // Zoom options are replaced only after the callback has run, so the callback still sees
        // the earlier options.
        this.this$0.this$0.setZoomOptions(new ZoomOptions(true, 25, false, 4));
        return t.a;
    }
}
