package com.jalbeto.android.commons.maps

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import app.storage.StoragePaths
import app.data.prefs.Settings
import app.units.MapType
import app.model2.TrackPoint
import app.map.controller.MapController
import app.map.controller.MapViewImpl
import e.a.a.e.d.geo.Bounds
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import e.a.a.e.zoom.ZoomOptions
import app.base.ui.util.isGooglePlayServiceAvailable
import com.google.android.gms.maps.MapView
import com.jalbeto.android.R
import java.io.File
import java.util.concurrent.Callable
import l4.a.c
import o4.a.x.e.e.m

/**
 * A FrameLayout that hosts either a Google MapView or an osmdroid MapView and forwards every
 * MapController call to it. It also keeps its own copies of markers, route points, polylines,
 * listeners and the last location, so restoreMapState can replay them onto a replacement view.
 */
class PRMap(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet), MapController {
    /**
     * 0 means Google and 1 means osmdroid. addView and removeView cast mapView to the matching
     * view class, so the two must agree.
     */
    private var mapView: MapController
    private var mapViewType: Int = 0
    private val appSettings: Settings = c.a(Settings::class, null) as Settings
    private val mapSettings: StoragePaths = c.a(StoragePaths::class, null) as StoragePaths
    /**
     * markers is filled by addMarker, markersOnTop by updateMarker when enabled, and markersBelow
     * by addUserMarker. restoreMapState replays each list with the same call that filled it.
     */
    private val markers = mutableListOf<Marker>()
    private val markersOnTop = mutableListOf<Marker>()
    private val markersBelow = mutableListOf<Marker>()
    private var points = mutableListOf<Coordinate>()
    private var pendingPoints = mutableListOf<Coordinate>()
    private var polylines = mutableListOf<Polyline>()
    var isLoadingRoute: Boolean = false
    /**
     * Holds the last updateLocation arguments. hideInfo clears them so a restore does not redraw
     * the location.
     */
    private var pendingCameraPosition: Pair<Coordinate, Int>? = null
    private var pendingDrawable: Int? = null

    /**
     * These default to no-ops so restoreMapState can re-register listeners even if none were set.
     */
    private var mapClickListener: ((Coordinate) -> Unit) = {}
    private var onGestureStart: (() -> Unit) = {}
    private var onGestureEnd: (() -> Unit) = {}
    private var onDragListener: ((Coordinate, Coordinate) -> Unit) = { _, _ -> }
    private var onZoomListener: ((Coordinate, Coordinate) -> Unit) = { _, _ -> }

    private fun getGoogleMapView(): MapController {
        return PRGoogleMap(context, null)
    }

    private fun getTopoMapView(): MapController {
        return MapViewImpl(context)
    }

    init {
        val config = s4.b.f.d.a.c.D() as s4.d.c.a
        config.q = File(mapSettings.ensureCacheDir(), "osmdroid")
        val prefs = context.getSharedPreferences("OSMDROID", 0)
        var userAgent = context.packageName
        try {
            val pInfo = context.packageManager.getPackageInfo(userAgent, PackageManager.GET_META_DATA)
            // Gives "<package>/<versionCode>", for example "com.foo/42". If the package lookup
            // fails, the package name is used alone.
            userAgent = userAgent + "/" + pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            // Ignore, use package name only
        }
        config.C = userAgent
        var baseDir: File
        var tileDir: File
        val hasKey = prefs.contains("osmdroid.basePath")
        var edit: SharedPreferences.Editor
        // The key is missing only on first run. In that case defaults are resolved and every
        // setting is written, so later runs take the read branch.
        if (!hasKey) {
            baseDir = config.d(context)
            tileDir = config.f(context)
            // Falls back to filesDir/osmdroid/tiles when the default base directory is missing or
            // fails the check.
            if (!(baseDir.exists() && s4.b.f.d.a.c.Z(baseDir))) {
                baseDir = File(context.filesDir, "osmdroid")
                tileDir = File(baseDir, "tiles")
                tileDir.mkdirs()
            }
            val editor = prefs.edit()
            editor.putString("osmdroid.basePath", baseDir.absolutePath)
            editor.putString("osmdroid.cachePath", tileDir.absolutePath)
            editor.apply()
            config.q = baseDir
            config.r = tileDir
            config.g = context.packageName
            edit = prefs.edit()
            edit.putString("osmdroid.basePath", config.c().absolutePath)
            edit.putString("osmdroid.cachePath", config.e().absolutePath)
            edit.putBoolean("osmdroid.DebugMode", config.b)
            edit.putBoolean("osmdroid.DebugDownloading", config.e_4)
            edit.putBoolean("osmdroid.DebugMapView", config.c_3)
            edit.putBoolean("osmdroid.DebugTileProvider", config.d)
            edit.putBoolean("osmdroid.HardwareAcceleration", config.f)
            edit.putBoolean("osmdroid.TileDownloaderFollowRedirects", config.B)
            edit.putString("osmdroid.userAgentValue", config.g)
            val h = config.h
            run {
                // Old request-property keys are removed first, so a header dropped from the map
                // does not persist in prefs.
                for (key in prefs.all.keys) {
                    if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) edit.remove(key)
                }
            }
            for ((key, value) in h.entries) {
                edit.putString("osmdroid.additionalHttpRequestProperty.$key", value)
            }
            edit.putLong("osmdroid.gpsWaitTime", config.a_4)
            edit.putInt("osmdroid.cacheMapTileCount", config.i.toInt())
            edit.putInt("osmdroid.tileDownloadThreads", config.j.toInt())
            edit.putInt("osmdroid.tileFileSystemThreads", config.k.toInt())
            edit.putInt("osmdroid.tileDownloadMaxQueueSize", config.l.toInt())
            edit.putInt("osmdroid.tileFileSystemMaxQueueSize", config.m.toInt())
            edit.putLong("osmdroid.ExpirationExtendedDuration", config.s)
            val expTime = config.t
            if (expTime != null) {
                edit.putLong("osmdroid.ExpirationOverride", expTime)
            }
            edit.putInt("osmdroid.ZoomSpeedDefault", config.u)
            edit.putInt("osmdroid.animationSpeedShort", config.v)
            edit.putBoolean("osmdroid.mapViewRecycler", config.w)
            edit.putInt("osmdroid.cacheTileOvershoot", config.x.toInt())
            edit.apply()
        } else {
            // Each stored value is read with the current setting as its default, so a missing key
            // leaves that setting unchanged.
            config.q = File(prefs.getString("osmdroid.basePath", config.c().absolutePath))
            config.r = File(prefs.getString("osmdroid.cachePath", config.e().absolutePath))
            config.b = prefs.getBoolean("osmdroid.DebugMode", config.b)
            config.e_4 = prefs.getBoolean("osmdroid.DebugDownloading", config.e_4)
            config.c_3 = prefs.getBoolean("osmdroid.DebugMapView", config.c_3)
            config.d = prefs.getBoolean("osmdroid.DebugTileProvider", config.d)
            config.f = prefs.getBoolean("osmdroid.HardwareAcceleration", config.f)
            config.g = prefs.getString("osmdroid.userAgentValue", context.packageName)
            val hashMap = config.h
            if(hashMap != null) {
                hashMap.clear()
                for (key in prefs.all.keys) {
                    if (key != null && key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                        // 39 is the length of "osmdroid.additionalHttpRequestProperty.", so
                        // "osmdroid.additionalHttpRequestProperty.Referer" is stored under
                        // "Referer".
                        hashMap.put(key.substring(39), prefs.getString(key, null))
                    }
                }
            }
            config.a_4 = prefs.getLong("osmdroid.gpsWaitTime", config.a_4)
            // toShort keeps only the low 16 bits, so a stored 40000 becomes -25536.
            config.j = prefs.getInt("osmdroid.tileDownloadThreads", config.j.toInt()).toShort()
            config.k = prefs.getInt("osmdroid.tileFileSystemThreads", config.k.toInt()).toShort()
            config.l = prefs.getInt("osmdroid.tileDownloadMaxQueueSize", config.l.toInt()).toShort()
            config.m = prefs.getInt("osmdroid.tileFileSystemMaxQueueSize", config.m.toInt()).toShort()
            val extension = prefs.getLong("osmdroid.ExpirationExtendedDuration", config.s)
            // A negative stored duration is clamped to 0.
            if (extension < 0L) {
                config.s = 0L
            } else {
                config.s = extension
            }
            config.w = prefs.getBoolean("osmdroid.mapViewRecycler", config.w)
            config.u = prefs.getInt("osmdroid.ZoomSpeedDefault", config.u)
            config.v = prefs.getInt("osmdroid.animationSpeedShort", config.v)
            config.x = prefs.getInt("osmdroid.cacheTileOvershoot", config.x.toInt()).toShort()
            config.B = prefs.getBoolean("osmdroid.TileDownloaderFollowRedirects", config.B)
            // A stored -1 reads back as null, so -1 cannot act as a real override. When the key is
            // absent, config.t keeps its current value.
            if (prefs.contains("osmdroid.ExpirationOverride")) {
                var someLongValue: Long? = prefs.getLong("osmdroid.ExpirationOverride", -1L)
                config.t = someLongValue

                // someLongValue is actually a Long? here
                if (someLongValue == -1L) {
                    config.t = null
                }
            }
        }
        // The existing cache.db counts as available because the cache can reuse its own space.
        // With cache.db at 200 MB and 800 MB free, the available space is 1000 MB. If config.n
        // exceeds that, it becomes 950 MB and config.o becomes 900 MB.
        val cacheDbFile = File(config.e().absolutePath + File.separator + "cache.db")
        var cacheDbSize = 0L
        if (cacheDbFile.exists()) {
            cacheDbSize = cacheDbFile.length()
        }
        val availableSpaceInCache = cacheDbSize + config.e().freeSpace

        // Verify if the desired cache size is larger than the available space
        if (config.n > availableSpaceInCache) {
            // Set the new configured size to 95% the current available size
            val newSizeToSet: Long = (0.95 * availableSpaceInCache).toLong()
            config.n = newSizeToSet

            // Set the new trim trigger to 90% the available size
            val newTrimTriggerToSet: Long = (availableSpaceInCache * 0.9).toLong()
            config.o = newTrimTriggerToSet
        }
        // This replaces the value read from prefs or written above for this session only. Prefs
        // keep the earlier value.
        config.g = "com.example.android"
        // Google is used only when Play services are available and the type is not TOPOGRAPHIC.
        // Otherwise osmdroid is used.
        mapViewType = if (isGooglePlayServiceAvailable(context) && appSettings.mapType !== MapType.TOPOGRAPHIC) {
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
                setMapType(appSettings.mapType)
                this.addView((mapView as MapView))
            }
            1 -> {
                this.addView((mapView as org.osmdroid.views.MapView))
            }
        }
    }

    override fun hideInfo() {
        (mapView).hideInfo()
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

    override fun setTitle(id: String) {
        (mapView).setTitle(id)
        // If no polyline has this id, remove(null) changes nothing.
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
        // Markers are matched on both position and id. Only the first match is updated, so replays
        // show the new icon.
        val marker = markers.firstOrNull { it.position == position && it.id == tag }
        marker?.let {
            // Clearing icon and bitmap leaves the drawable as the only icon source.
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
     * This leaves the cached marker lists alone and appends the point to the route points instead.
     * While an iterator load is running, the point goes to pendingPoints so it survives the points
     * reassignment when the load finishes.
     */
    override fun removeMarker(point: Coordinate) {
        (mapView).removeMarker(point)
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
        val marker = markers.firstOrNull { it.position == position && it.id == tag }
        marker?.let { markers.remove(it) }
        val markerOnTop = markersOnTop.firstOrNull { it.position == position && it.id == tag }
        markerOnTop?.let { markersOnTop.remove(it) }
    }

    override fun removeUserMarker(position: Coordinate, tag: String) {
        (mapView).removeUserMarker(position, tag)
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
        // That means the first update after construction or after hideInfo.
        if(pendingDrawable == null && drawable != R.drawable.target) {
            appSettings.lastLatitude = position.latitude
            appSettings.lastLongitude = position.longitude
        }
        (mapView).updateLocation(position, bearing, drawable)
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
     * Returns true only when the view was swapped. Without Play services nothing changes. Within
     * the same view family the type is applied in place and false is returned.
     */
    fun switchMapType(mapType: MapType): Boolean {
        if (!isGooglePlayServiceAvailable(context)) {
            return false
        }
        if (mapViewType == 1 && mapType !== MapType.TOPOGRAPHIC) {
            // Bounds must be read from the old view before it is removed, so the new view opens on
            // the same area.
            val bounds = getBounds()
            removeView(mapView as org.osmdroid.views.MapView)
            mapViewType = 0
            mapView = getGoogleMapView()
            addView(mapView as MapView)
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
            setMapType(mapType)
            return false
        }
        return true
    }

    // Re-applies the cached map state to a freshly created map view
    fun restoreMapState(bounds: Bounds) {
        mapView.zoomToBounds(bounds)
        // The location is replayed only when both the position and the drawable are cached.
        pendingCameraPosition?.takeIf { pendingDrawable != null }?.let { (position, bearing) ->
            mapView.updateLocation(position, bearing, pendingDrawable!!)
        }
        for (marker in markers) {
            mapView.addMarker(marker)
        }
        for (marker in markersOnTop) {
            mapView.updateMarker(marker)
        }
        for (marker in markersBelow) {
            mapView.addUserMarker(marker)
        }
        // isLoadingRoute is set but not cleared here, so later removeMarker(point) calls go to
        // pendingPoints. Only the first handler in addPolylineFromIterator resets it.
        points.takeIf { it.isNotEmpty() }?.let {
            isLoadingRoute = true
            mapView.showRoutes(it) {}
        }
        for (polyline in polylines) {
            mapView.addPolyline(polyline)
        }
        // Calling the overrides registers the listeners on the new view and rewrites the same
        // fields with the same values.
        setOnMapClickListener(mapClickListener)
        setActions(onGestureStart, onGestureEnd)
        setGestureListeners(onDragListener, onZoomListener)
    }

    override fun showRoutes(points: List<Coordinate>, callbackOnFinish: () -> Unit) {
        mapView.showRoutes(points, callbackOnFinish)
        // A copy of the list is stored, so later changes to the caller's list do not affect the
        // replay.
        this.points = points.toMutableList()
    }

    fun refreshMapType() {
        // An osmdroid view is rebuilt even when the type is unchanged. Other cases go through
        // switchMapType, which does nothing without Play services.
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
        m(Callable {
            points_list.asSequence().map { Coordinate(it.latitude, it.longitude) }.toMutableList()
        }).r(o4.a.z.a.b).l(o4.a.t.b.a.a()).p(
                {
                    // Pending points are appended after the converted track points, so 3 track
                    // points plus 1 pending point gives 4. pendingPoints is not emptied here.
                    it.addAll(pendingPoints)
                    points = it
                    isLoadingRoute = false;
                },
                {
                    // On this path points becomes the same list object as pendingPoints, and
                    // isLoadingRoute stays true.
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

    override fun showInfo() {
        (mapView).showInfo()
    }

    override fun clearMarkers() {
        (mapView).clearMarkers()
        // Only cached polylines are cleared here. The marker lists are kept.
        polylines.clear()
    }

    override fun clearMap() {
        (mapView).clearMap()
        // markersBelow is kept, so user markers come back on restore.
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
        // The chosen call decides which list caches the marker, so a replay uses the same call.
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
