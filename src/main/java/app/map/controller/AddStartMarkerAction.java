/*
 * Runs as a no-argument callback that installs a loaded route line on the map view. It stores the
 * line as the view's routePolyline, adds it at layer 2 and refreshes the route with fixed zoom
 * options. It then places a start marker on a point taken from the line's point list, labelled
 * from the start string resource and typed by the START enum name, runs the holder's onLoaded
 * callback and redraws.
 */
package app.map.controller;

import e.a.a.e.d.geo.Coordinate;
import e.a.a.e.d.geo.Marker;
import e.a.a.e.zoom.ZoomOptions;
import app.route.type.PointType;
import com.jalbeto.android.R;

import java.util.ArrayList;

public final class AddStartMarkerAction extends w.a0.c.l implements w.a0.b.a {
    public final MapViewImpl.PolylineLoadHolder holder;
    public final s4.d.g.h.k polyline;

    public AddStartMarkerAction(MapViewImpl.PolylineLoadHolder holder, s4.d.g.h.k polyline) {
        super(0);
        this.holder = holder;
        this.polyline = polyline;
    }

    @Override public Object invoke() {
        MapViewImpl mapView = holder.mapView;
        s4.d.g.h.k line = polyline;
        mapView.routePolyline = line;
        w.a0.c.j.d(line, "it");
        MapViewImpl.addPolylineAtLayer(mapView, line, 2);
        // PolylineAddStartMarkerAction builds ZoomOptions with the same literals (true, 25, false,
        // 4), so changing them here alone puts the two paths out of step.
        mapView.updateRoute(new ZoomOptions(true, 25, false, 4));
        MapViewImpl view = holder.mapView;
        s4.d.g.h.k routeLine = polyline;
        w.a0.c.j.d(routeLine, "it");
        ArrayList<s4.d.f.e_2> list = routeLine.n();
        w.a0.c.j.d(list, "it.points");
        Object first = w.v.g.p(list);
        w.a0.c.j.d(first, "it.points.first()");
        s4.d.f.e_2 point = (s4.d.f.e_2) first;
        // The marker point is picked from the list returned by n() and wrapped in the app's
        // Coordinate type.
        Coordinate coordinate = new Coordinate(point);
        String string = mapView.getContext().getString(R.string.start);
        w.a0.c.j.d(string, "context.getString(R.string.start)");
        String typeName = PointType.START.name();
        view.addMarker(new Marker(coordinate, string, R.drawable.start_marker, typeName,
                        null, false, 0, 112));
        // onLoaded runs once, after the start marker is added.
        holder.onLoaded.invoke();
        mapView.invalidate();
        return w.t.a;
    }
}
