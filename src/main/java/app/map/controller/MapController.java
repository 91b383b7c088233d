/*
 * Interface for the map operations the app needs: user and regular markers, polylines and routes,
 * camera moves that report two coordinates, the map type, a title, screen projection and click,
 * gesture and action listeners.
 */
package app.map.controller;

import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.List;

import e.a.a.e.d.geo.Bounds;
import e.a.a.e.d.geo.Coordinate;
import e.a.a.e.d.geo.Marker;
import e.a.a.e.d.geo.Polyline;
import app.model2.TrackPoint;
import app.units.MapType;
import e.a.a.e.zoom.ZoomOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface MapController {

    void addUserMarker(Marker marker);

    void addMarker(Marker marker);

    void addPolyline(Polyline polyline);

    /**
     * Points arrive as an iterator, so they can be consumed only once; onFinished takes no
     * arguments.
     */
    void addPolylineFromIterator(Iterator<TrackPoint> points, Function0<Unit> onFinished);

    /**
     * The callback takes two coordinates. BoundsChangedListener, which wraps this kind of
     * function, passes the northeast corner first and then the southwest corner.
     */
    void centerAndZoom(Coordinate coordinate, float zoom, Function2<? super Coordinate, ? super Coordinate, Unit> callback);

    void centerOn(Coordinate coordinate, boolean animate, Function2<? super Coordinate, ? super Coordinate, Unit> callback);

    void clearPolylines();

    void clearMarkers();

    void clearRoutes();

    Bounds getBounds();

    void removeLocation();

    boolean isMarkerSelected(Coordinate coordinate);

    void addRoutePoint(Coordinate coordinate);

    /**
     * Both actions are plain no-argument functions; EmptyCallback or NoOpRunnable fit these slots
     * when no reaction is needed.
     */
    void setActions(Function0<Unit> firstAction, Function0<Unit> secondAction);

    void setGestureListeners(Function2<? super Coordinate, ? super Coordinate, Unit> firstListener, Function2<? super Coordinate, ? super Coordinate, Unit> secondListener);

    void setMapType(MapType mapType);

    /**
     * highlighted is a boxed Boolean, so callers may pass null as well as true or false.
     */
    void updateMarkerHighlight(Coordinate coordinate, Drawable icon, String tag, Boolean highlighted);

    /**
     * Removal is keyed by both coordinate and tag, the same pair that MarkerClusterItem stores as
     * position and tag.
     */
    void removeMarker(Coordinate coordinate, String tag);

    void removeUserMarker(Coordinate coordinate, String tag);

    void setOnMapClickListener(Function1<? super Coordinate, Unit> listener);

    void setTitle(String title);

    void updateRoute(ZoomOptions zoomOptions);

    void hideInfo();

    void showRoutes(List<Coordinate> coordinates, Function0<Unit> onFinished);

    /**
     * Maps a geographic coordinate to an android.graphics.Point, whose fields are ints.
     */
    Point toScreenPoint(Coordinate coordinate);

    void updateLocation(Coordinate coordinate, int first, int second);

    void updateMarker(Marker marker);

    /**
     * Same as updateMarkerHighlight, but the icon is given as a drawable resource id.
     */
    void updateMarkerIcon(Coordinate coordinate, int iconRes, String tag, Boolean highlighted);

    void zoomToBounds(Bounds bounds);
}
