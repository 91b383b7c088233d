/*
 * Hosts one of two map views, a Google Play services MapView or an osmdroid MapView, inside a
 * FrameLayout, and forwards each MapController call to whichever one is attached. Alongside
 * forwarding, it caches markers, route points, polylines, the last location and the listeners.
 * When switchMapType or refreshMapType replaces the inner view, restoreMapState replays that
 * cached state onto the new one. mapViewType records which view is attached and chooses the casts
 * used with addView and removeView. Route points loaded in the background share points and
 * pendingPoints with addRoutePoint through the isLoadingRoute flag.
 */
package com.jalbeto.android.commons.maps

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import app.storage.StoragePaths
import app.data.prefs.Settings
import app.units.MapType
import app.model2.TrackPoint
import app.tracking.PoiItem
import app.map.controller.MapController
import app.map.controller.MapViewImpl
import e.a.a.e.d.geo.Bounds
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import e.a.a.e.zoom.ZoomOptions
import app.map.util.isGooglePlayServiceAvailable
import com.google.android.gms.maps.MapView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.jalbeto.android.R
import java.io.File
import java.util.concurrent.Callable
import org.osmdroid.config.Configuration
import l4.a.c

class PRMap(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), MapController {
    /**
     * The inner controller currently attached as a child view; it is replaced on every switch, so
     * code should not keep a reference to it.
     */
    private var mapView: MapController
    /**
     * 0 means the Google MapView and 1 the osmdroid MapView; the casts in init, switchMapType and
     * refreshMapType rely on this matching the real type of mapView.
     */
    private var mapViewType: Int = 0
    private val appSettings: Settings = c.a(Settings::class, null) as Settings
    private val mapSettings: StoragePaths = c.a(StoragePaths::class, null) as StoragePaths
    /**
     * markers is filled by addMarker, and by updateMarker when the setting is off; markersOnTop by
     * updateMarker when it is on; markersBelow by addUserMarker. restoreMapState replays each list
     * with the call that filled it.
     */
    private val markers = mutableListOf<Marker>()
    private val markersOnTop = mutableListOf<Marker>()
    private val markersBelow = mutableListOf<Marker>()
    /**
     * Reassigned by showRoutes and by a finished iterator load, so any reference taken earlier can
     * go stale.
     */
    private var points = mutableListOf<Coordinate>()
    private var pendingPoints = mutableListOf<Coordinate>()
    private var polylines = mutableListOf<Polyline>()
    /**
     * Public; true while an iterator load or a restore replay of the route is running, which
     * routes addRoutePoint into pendingPoints.
     */
    var isLoadingRoute: Boolean = false
    /**
     * Holds the last updateLocation arguments. removeLocation clears them so a restore does not redraw
     * the location.
     */
    private var pendingCameraPosition: Pair<Coordinate, Int>? = null
    /**
     * Non-null means a location has been shown since construction or the last removeLocation;
     * updateLocation and restoreMapState both test it.
     */
    private var pendingDrawable: Int? = null

    /**
     * The listeners are kept so restoreMapState can reattach them to a new view; the no-op
     * defaults mean a restore before any setter installs empty handlers.
     */
    private var mapClickListener: ((Coordinate) -> Unit) = {}
    private var onGestureStart: (() -> Unit) = {}
    private var onGestureEnd: (() -> Unit) = {}
    private var onDragListener: ((Coordinate, Coordinate) -> Unit) = { _, _ -> }
    private var onZoomListener: ((Coordinate, Coordinate) -> Unit) = { _, _ -> }

    /**
     * Each call builds a new view; nothing is reused between switches.
     */
    private fun getGoogleMapView(): MapController {
        return PRGoogleMap(context, null)
    }

    private fun getTopoMapView(): MapController {
        return MapViewImpl(context)
    }

    init {
        val config = Configuration.getInstance()
        config.osmdroidBasePath = File(mapSettings.ensureCacheDir(), "osmdroid")
        // On first run (no "osmdroid.basePath" key) load resolves the default directories, falling
        // back to filesDir/osmdroid/tiles, and writes every setting; later runs read each stored
        // value with the current setting as its default. It also caps the tile cache at 95% (trim
        // at 90%) of the free space plus the existing cache.db.
        config.load(context, context.getSharedPreferences("OSMDROID", 0))
        config.userAgentValue = "com.example.android"
        // Google is chosen only when Play services are available and the saved type is not
        // TOPOGRAPHIC; with Play services and TOPOGRAPHIC saved, mapViewType becomes 1 and
        // osmdroid is used.
        mapViewType = if (context.isGooglePlayServiceAvailable() && appSettings.mapType !== MapType.TOPOGRAPHIC) {
            0
        } else {
            1
        }

        mapView = when (mapViewType) {
            0 -> {
                getGoogleMapView()
            }
            else -> {
                getTopoMapView()
            }
        }
        when(mapViewType) {
            0 -> {
                // The saved map type is applied only to the Google view; the osmdroid view gets no
                // setMapType call here.
                setMapType(appSettings.mapType)
                this.addView((mapView as MapView))
            }
            1 -> {
                this.addView((mapView as org.osmdroid.views.MapView))
            }
        }
    }

    override fun removeLocation() {
        (mapView).removeLocation()
        pendingCameraPosition = null
        pendingDrawable = null
    }

    override fun setActions(lambda_gesture: () -> Unit, all: () -> Unit) {
        (mapView).setActions(lambda_gesture, all)
        onGestureStart = lambda_gesture
        onGestureEnd = all
    }

    override fun setGestureListeners(
        lambda_gesture: (Coordinate, Coordinate) -> Unit,
        all: (Coordinate, Coordinate) -> Unit
    ) {
        (mapView).setGestureListeners(lambda_gesture, all)
        onDragListener = lambda_gesture
        onZoomListener = all
    }

    /**
     * Besides forwarding, drops the first cached polyline whose id equals the argument so a
     * restore does not redraw it; with no match, remove(null) leaves the list unchanged.
     */
    override fun setTitle(id: String) {
        (mapView).setTitle(id)
        val polyline = polylines.firstOrNull { it.id == id }
        polylines.remove(polyline)
    }

    override fun updateMarkerHighlight(
        position: Coordinate,
        icon: Drawable,
        tag: String,
        bringToFront: Boolean?
    ) {
        (mapView).updateMarkerHighlight(position, icon, tag, bringToFront)
        // A marker is matched on both position and tag. Clearing icon and iconBitmap leaves the
        // drawable as the only icon source, so a restore shows the new icon. markersBelow is not
        // searched.
        val marker = markers.firstOrNull { it.position == position && it.id == tag }
        marker?.let {
            it.icon = null
            it.iconBitmap = null
            it.iconDrawable = icon
            if (bringToFront == true) {
            } else if (bringToFront == false) {
            }
        }
        val markerOnTop = markersOnTop.firstOrNull { it.position == position && it.id == tag }
        markerOnTop?.let {
            it.icon = null
            it.iconBitmap = null
            it.iconDrawable = icon
            if (bringToFront == true) {
            } else if (bringToFront == false) {
            }
        }
    }

    override fun updateMarkerIcon(
        position: Coordinate,
        icon: Int,
        tag: String,
        bringToFront: Boolean?
    ) {
        (mapView).updateMarkerIcon(position, icon, tag, bringToFront)
        // Same match as updateMarkerHighlight, but the resource id becomes the only icon source,
        // and both bitmap and drawable are cleared.
        val marker = markers.firstOrNull { it.position == position && it.id == tag }
        marker?.let {
            it.icon = icon
            it.iconBitmap = null
            it.iconDrawable = null
            if (bringToFront == true) {
            } else if (bringToFront == false) {
            }
        }
        val markerOnTop = markersOnTop.firstOrNull { it.position == position && it.id == tag }
        markerOnTop?.let {
            it.icon = icon
            it.iconBitmap = null
            it.iconDrawable = null
            if (bringToFront == true) {
            } else if (bringToFront == false) {
            }
        }
    }

    /**
     * Appends the point to the route points. While an iterator load is running, the point goes to
     * pendingPoints so it survives the points reassignment when the load finishes.
     */
    override fun addRoutePoint(point: Coordinate) {
        (mapView).addRoutePoint(point)
        if (isLoadingRoute) {
            pendingPoints.add(point)
        } else {
            points.add(point)
        }
    }

    override fun removeMarker(
        position: Coordinate,
        tag: String
    ) {
        (mapView).removeMarker(position, tag)
        // Only the first match is removed from each list, so a second cached marker with the same
        // position and tag stays and is replayed on restore.
        val marker = markers.firstOrNull { it.position == position && it.id == tag }
        marker?.let { markers.remove(it) }
        val markerOnTop = markersOnTop.firstOrNull { it.position == position && it.id == tag }
        markerOnTop?.let { markersOnTop.remove(it) }
    }

    override fun removeUserMarker(position: Coordinate, tag: String) {
        (mapView).removeUserMarker(position, tag)
        // User markers are cached only in markersBelow, so only that list is searched.
        val marker = markersBelow.firstOrNull { it.position == position && it.id == tag }
        marker?.let { markersBelow.remove(marker) }
    }

    override fun isMarkerSelected(latLng: Coordinate): Boolean {
        return (mapView).isMarkerSelected(latLng)
    }

    override fun setMapType(mapType: MapType) {
        (mapView).setMapType(mapType)
    }

    override fun updateLocation(position: Coordinate, bearing: Int, drawable: Int) {
        // The position is saved only when no location is cached and the drawable is not target.
        // That means the first update after construction or after removeLocation.
        if(pendingDrawable == null && drawable != R.drawable.target) {
            appSettings.setLastLatitude(position.latitude)
            appSettings.setLastLongitude(position.longitude)
        }
        (mapView).updateLocation(position, bearing, drawable)
        // Cached so that restoreMapState can redraw the location on a new view.
        pendingCameraPosition = position to bearing
        pendingDrawable = drawable
    }

    override fun setOnMapClickListener(lambda: (Coordinate) -> Unit) {
        (mapView).setOnMapClickListener(lambda)
        mapClickListener = lambda
    }

    override fun zoomToBounds(bounds: Bounds) {
        (mapView).zoomToBounds(bounds)
    }

    /**
     * Returns true only when the inner view was replaced. Without Play services it returns false
     * and changes nothing, even for TOPOGRAPHIC.
     */
    fun switchMapType(mapType: MapType): Boolean {
        if (!context.isGooglePlayServiceAvailable()) {
            return false
        }
        if (mapViewType == 1 && mapType !== MapType.TOPOGRAPHIC) {
            // Bounds are read from the old view before it is removed, so the new view opens on the
            // same area.
            val bounds = getBounds()
            removeView(mapView as org.osmdroid.views.MapView)
            mapViewType = 0
            mapView = getGoogleMapView()
            addView(mapView as MapView)
            // The type is set after addView and before the restore, so the replay draws on the
            // requested type.
            setMapType(mapType)
            restoreMapState(bounds)
        } else if (mapViewType == 0 && mapType === MapType.TOPOGRAPHIC) {
            val bounds = getBounds()
            removeView(mapView as MapView)
            this.mapViewType = 1
            mapView = getTopoMapView()
            addView(mapView as org.osmdroid.views.MapView)
            restoreMapState(bounds)
        } else {
            // Same kind of view already attached, so only the map type is applied and false is
            // returned.
            setMapType(mapType)
            return false
        }
        return true
    }

    // Re-applies the cached map state to a freshly created map view
    fun restoreMapState(bounds: Bounds) {
        mapView.zoomToBounds(bounds)
        // Position and drawable are set and cleared together, so both are present or neither is.
        pendingCameraPosition?.takeIf { pendingDrawable != null }?.let { (position, bearing) ->
            mapView.updateLocation(position, bearing, pendingDrawable!!)
        }
        // These calls go straight to mapView, not through this class's overrides, so the cached
        // lists are not appended to again.
        for (marker in markers) {
            mapView.addMarker(marker)
        }
        for (marker in markersOnTop) {
            mapView.updateMarker(marker)
        }
        for (marker in markersBelow) {
            mapView.addUserMarker(marker)
        }
        // isLoadingRoute is set while the route is replayed, so addRoutePoint(point) calls go to
        // pendingPoints until the replay finishes and they are appended to the route points.
        points.takeIf { it.isNotEmpty() }?.let {
            isLoadingRoute = true
            // Inside the callback, it is the cached points list. The identity check stops a list
            // being appended to itself when points and pendingPoints are the same list.
            mapView.showRoutes(it) {
                if (it !== pendingPoints) it.addAll(pendingPoints)
                pendingPoints = mutableListOf()
                isLoadingRoute = false
            }
        }
        for (polyline in polylines) {
            mapView.addPolyline(polyline)
        }
        // Reattached through this class's own setters, which forward to the new view and store the
        // same listeners again.
        setOnMapClickListener(mapClickListener)
        setActions(onGestureStart, onGestureEnd)
        setGestureListeners(onDragListener, onZoomListener)
    }

    override fun showRoutes(points: List<Coordinate>, callbackOnFinish: () -> Unit) {
        mapView.showRoutes(points, callbackOnFinish)
        // A copy is kept, so later changes to the caller's list do not reach the cache.
        this.points = points.toMutableList()
    }

    fun refreshMapType() {
        // When TOPOGRAPHIC is saved and osmdroid is already attached, a fresh osmdroid view is
        // still built and the state replayed; every other case is left to switchMapType.
        if (appSettings.mapType == MapType.TOPOGRAPHIC && mapViewType == 1) {
            val bounds = getBounds()
            removeView(mapView as org.osmdroid.views.MapView)
            mapView = getTopoMapView()
            addView(mapView as org.osmdroid.views.MapView)
            restoreMapState(bounds)
        } else {
            switchMapType(appSettings.mapType)
        }
    }

    override fun updateRoute(zoomOptions: ZoomOptions?) {
        (mapView).updateRoute(zoomOptions)
    }

    override fun getBounds(): Bounds {
        return (mapView).getBounds()
    }

    override fun addPolylineFromIterator(points_list: Iterator<TrackPoint>, callbackOnFinish: () -> Unit) {
        (mapView).addPolylineFromIterator(points_list, callbackOnFinish)
        isLoadingRoute = true
        // The conversion runs on the computation scheduler and the result is handled on the main
        // thread, where points and the flag are updated.
        Single.fromCallable(Callable {
            // A reader of its own, so the inner view's reading of points_list is left alone.
            PoiItem(points_list as PoiItem).asSequence().map { Coordinate(it.latitude, it.longitude) }.toMutableList()
        }).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                {
                    // Pending points are appended after the converted track points, so 3 track
                    // points plus 1 pending point gives 4. pendingPoints is then emptied.
                    it.addAll(pendingPoints)
                    points = it
                    pendingPoints = mutableListOf()
                    isLoadingRoute = false;
                },
                {
                    points = pendingPoints
                    isLoadingRoute = true;
                })
    }

    override fun addPolyline(polyline: Polyline) {
        (mapView).addPolyline(polyline)
        this.polylines.add(polyline)
    }

    override fun clearRoutes() {
        (mapView).clearRoutes()
        // Both lists are cleared, so points added during a running load do not come back when it
        // finishes.
        points.clear()
        pendingPoints.clear()
    }

    override fun centerOn(
        latLng: Coordinate,
        animate: Boolean,
        bounds: (Coordinate, Coordinate) -> Unit
    ) {
        (mapView).centerOn(latLng, animate, bounds)
    }

    override fun centerAndZoom(
        latLng: Coordinate,
        zoomLevel: Float,
        bounds: (Coordinate, Coordinate) -> Unit
    ) {
        (mapView).centerAndZoom(latLng, zoomLevel, bounds)
    }

    override fun hideInfo() {
        (mapView).hideInfo()
    }

    override fun clearPolylines() {
        (mapView).clearPolylines()
        polylines.clear()
    }

    override fun clearMarkers() {
        (mapView).clearMarkers()
        // markersBelow is kept, so user markers are still replayed on the next restore.
        markers.clear()
        markersOnTop.clear()
    }

    override fun addMarker(marker: Marker) {
        (mapView).addMarker(marker)
        markers.add(marker)
    }

    override fun addUserMarker(marker: Marker) {
        (mapView).addUserMarker(marker)
        markersBelow.add(marker)
    }

    override fun updateMarker(marker: Marker) {
        // With the setting on, the marker goes to the view's updateMarker and is cached in
        // markersOnTop; otherwise it is handled like addMarker. Each call appends a new cache
        // entry, so updating the same marker twice stores it twice.
        if(appSettings.isEnabled) {
            (mapView).updateMarker(marker)
            markersOnTop.add(marker)
        } else {
            (mapView).addMarker(marker)
            markers.add(marker)
        }
    }

    override fun toScreenPoint(latLng: Coordinate): Point? {
        return (mapView).toScreenPoint(latLng)
    }
}
