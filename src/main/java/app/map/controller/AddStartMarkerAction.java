package app.map.controller;

import e.a.a.e.d.geo.Coordinate;
import e.a.a.e.d.geo.Marker;
import e.a.a.e.zoom.ZoomOptions;
import app.route.type.PointType;
import com.jalbeto.android.R;

import java.util.ArrayList;

import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.Polyline;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddStartMarkerAction extends Lambda implements Function0 {
    public final MapViewImpl.PolylineLoadHolder holder;
    public final Polyline polyline;

    public AddStartMarkerAction(MapViewImpl.PolylineLoadHolder holder, Polyline polyline) {
        super(0);
        this.holder = holder;
        this.polyline = polyline;
    }

    /**
     * Stores the route, adds and fits it, then places a start marker at the line's first point.
     */
    @Override public Object invoke() {
        MapViewImpl mapView = holder.mapView;
        Polyline line = polyline;
        mapView.routePolyline = line;
        Intrinsics.checkNotNullExpressionValue(line, "it");
        // Route lines use layer 2, while FitPolylineAction uses layer 1.
        MapViewImpl.addPolylineAtLayer(mapView, line, 2);
        mapView.updateRoute(new ZoomOptions(true, 25, false, 4));
        // onLoaded runs here after the route is fitted.
        holder.onLoaded.invoke();
        MapViewImpl view = holder.mapView;
        Polyline routeLine = polyline;
        Intrinsics.checkNotNullExpressionValue(routeLine, "it");
        ArrayList<GeoPoint> list = routeLine.getPoints();
        Intrinsics.checkNotNullExpressionValue(list, "it.points");
        Object first = CollectionsKt.first(list);
        Intrinsics.checkNotNullExpressionValue(first, "it.points.first()");
        GeoPoint point = (GeoPoint) first;
        Coordinate coordinate = new Coordinate(point);
        String string = mapView.getContext().getString(R.string.start);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.start)");
        String typeName = PointType.START.name();
        view.addMarker(new Marker(coordinate, string, R.drawable.start_marker, typeName,
                        null, false, 0, 112));
        // onLoaded runs a second time, after the start marker is added.
        holder.onLoaded.invoke();
        // Requests a redraw so the new line and marker appear.
        mapView.invalidate();
        return Unit.INSTANCE;
    }
}
