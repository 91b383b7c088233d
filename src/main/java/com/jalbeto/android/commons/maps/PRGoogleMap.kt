/*
 * Adapts each MapController call to a Play services MapView. Most calls go through runWhenReady,
 * which runs the action at once when googleMap is set and otherwise appends it to pendingActions;
 * the getMapAsync callback in init configures the map and the cluster manager, installs the click
 * and camera listeners, then drains that queue. Markers are found again by exact position plus
 * tag, and their click actions are kept in maps keyed by marker or cluster item. Polyline points
 * are built on a computation thread and added to the map on the main thread.
 */
package com.jalbeto.android.commons.maps

import android.content.Context
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.map.cluster.ClusterRenderer
import app.map.cluster.MarkerClusterItem
import app.map.cluster.MarkerClusterManager
import app.map.controller.BoundsChangedListener
import app.map.controller.ClusterClickListener
import app.map.controller.MapController
import app.map.controller.MarkerClickListener
import app.map.util.bitmapDescriptorFromVector
import app.model2.TrackPoint
import app.route.type.PointType
import app.units.MapType
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.clustering.ClusterManager
import com.jalbeto.android.R
import e.a.a.e.d.geo.Bounds
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import e.a.a.e.zoom.ZoomOptions
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Callable

/**
 * The Google map behind PRMap (used when Play services are there and the map type is not
 * topographic): every MapController call on a Play services MapView. Calls made before the
 * GoogleMap is ready are queued and run, in order, once it is.
 */
class PRGoogleMap(context: Context, attributeSet: AttributeSet?) : MapView(context, attributeSet), MapController {

    /**
     * Null until the getMapAsync callback; meanwhile getBounds, isMarkerSelected and toScreenPoint
     * fall back to zero bounds, false or null.
     */
    private var googleMap: GoogleMap? = null
    private val pendingActions = ArrayList<(GoogleMap) -> Unit>()
    /**
     * Set before the queue drains; every use sits inside a runWhenReady action or a map listener,
     * so none runs before it is set.
     */
    private lateinit var clusterManager: MarkerClusterManager

    /**
     * Its key set is also the list that findItem searches, so an item missing here cannot be
     * updated or removed by position.
     */
    @JvmField
    val clusterItemActions = HashMap<MarkerClusterItem, () -> Unit>()
    private val markerActions = HashMap<com.google.android.gms.maps.model.Marker, () -> Unit>()
    /**
     * Plain markers: the only ones findMarker searches and clearMarkers removes.
     */
    private val markers = mutableListOf<com.google.android.gms.maps.model.Marker>()
    /**
     * Only removeUserMarker removes these; removeMarker and clearMarkers leave them.
     */
    private val userMarkers = mutableListOf<com.google.android.gms.maps.model.Marker>()
    private var locationMarker: com.google.android.gms.maps.model.Marker? = null

    @JvmField
    val polylines = mutableListOf<com.google.android.gms.maps.model.Polyline>()
    /**
     * addRoutePoint extends this line, updateRoute fits the camera to it and clearRoutes removes
     * only it.
     */
    @JvmField
    var currentPolyline: com.google.android.gms.maps.model.Polyline? = null
    /**
     * Collects the points of the polylines drawn with zoom options, so the camera fits them all.
     */
    @JvmField
    var boundsBuilder: LatLngBounds.Builder = LatLngBounds.builder()
    private var hasBounds = false

    /**
     * The reason of the last camera move (1 is a user gesture), read when the camera stops.
     */
    @JvmField
    var cameraMoveReason = 0
    /**
     * No-op defaults let the camera listeners fire before setActions or setGestureListeners is
     * called; those setters skip runWhenReady because the listeners read these fields at each
     * event.
     */
    private var onGesture: () -> Unit = {}
    private var onMove: () -> Unit = {}
    private var gestureBoundsListener: (Coordinate, Coordinate) -> Unit = { _, _ -> }
    private var allBoundsListener: (Coordinate, Coordinate) -> Unit = { _, _ -> }

    init {
        // MapView needs onCreate forwarded before it loads the map; null means there is no saved
        // state to restore.
        onCreate(null)
        getMapAsync { map ->
            googleMap = map
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false
            clusterManager = MarkerClusterManager(context, map)
            clusterManager.setRenderer(ClusterRenderer(context, map, clusterManager) as com.google.maps.android.clustering.view.ClusterRenderer<MarkerClusterItem>)
            clusterManager.setOnClusterClickListener(ClusterClickListener<MarkerClusterItem>(this))
            clusterManager.setOnClusterItemClickListener(MarkerClickListener<MarkerClusterItem>(this) as ClusterManager.OnClusterItemClickListener<MarkerClusterItem>)
            // A marker with an action runs it and returns true, which consumes the click so the
            // map opens no default info window and makes no camera move; any other marker goes to
            // the cluster manager.
            map.setOnMarkerClickListener { marker ->
                val action = markerActions[marker]
                if (action != null) {
                    action()
                    true
                } else {
                    clusterManager.onMarkerClick(marker)
                }
            }
            // Kept for the idle listener; onMove fires on every move start, gesture or not.
            map.setOnCameraMoveStartedListener { reason ->
                cameraMoveReason = reason
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) onGesture()
                onMove()
            }
            // Reclusters for the new zoom, then reports the corners: the gesture listener only
            // when the last move began with a gesture, the all-bounds listener always. The reason
            // starts at 0, so an idle before any recorded move reaches only the second listener.
            map.setOnCameraIdleListener {
                clusterManager.onCameraIdle()
                val bounds = getBounds()
                if (cameraMoveReason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    gestureBoundsListener(bounds.northeast, bounds.southwest)
                }
                allBoundsListener(bounds.northeast, bounds.southwest)
            }
            // googleMap is already assigned, so a queued action that calls runWhenReady again runs
            // at once instead of growing the list mid-iteration, which would throw
            // ConcurrentModificationException.
            pendingActions.forEach { it(map) }
            pendingActions.clear()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Resumes on attach and pauses before detach, forwarding the lifecycle that MapView needs
        // in order to draw.
        onResume()
    }

    override fun onDetachedFromWindow() {
        onPause()
        super.onDetachedFromWindow()
    }

    private fun runWhenReady(action: (GoogleMap) -> Unit) {
        val map = googleMap
        if (map != null) action(map) else pendingActions.add(action)
    }

    private fun Coordinate.latLng() = LatLng(latitude, longitude)

    /**
     * A ready bitmap wins, then a drawable converted to a bitmap, then a vector resource id; with
     * none of them the icon stays null and the default pin is drawn.
     */
    private fun descriptor(marker: Marker): BitmapDescriptor? = when {
        marker.iconBitmap != null -> BitmapDescriptorFactory.fromBitmap(marker.iconBitmap)
        marker.iconDrawable != null -> BitmapDescriptorFactory.fromBitmap(marker.iconDrawable.toBitmap())
        marker.icon != null -> context.bitmapDescriptorFromVector(marker.icon)
        else -> null
    }

    /**
     * The snippet carries the id; a centred icon is anchored at its middle, any other at its
     * bottom centre so that its tip sits on the position.
     */
    private fun options(marker: Marker): MarkerOptions = MarkerOptions()
        .position(marker.position.latLng())
        .title(marker.title)
        .snippet(marker.id)
        .icon(descriptor(marker))
        .zIndex(marker.zIndex.toFloat())
        .anchor(0.5f, if (marker.center) 0.5f else 1f)

    private fun addMapMarker(marker: Marker, list: MutableList<com.google.android.gms.maps.model.Marker>) = runWhenReady { map ->
        val added = map.addMarker(options(marker))
        added.tag = marker.id
        markerActions[added] = { marker.onClickListener.invoke() }
        list.add(added)
    }

    override fun addMarker(marker: Marker) = addMapMarker(marker, markers)

    override fun addUserMarker(marker: Marker) = addMapMarker(marker, userMarkers)

    /**
     * Markers added here are clustered.
     */
    override fun updateMarker(marker: Marker) = runWhenReady {
        // Each call adds a new cluster item rather than replacing one, then reclusters so it
        // shows.
        val item = MarkerClusterItem(options(marker), marker.id, marker.center)
        clusterItemActions[item] = { marker.onClickListener.invoke() }
        clusterManager.addItem(item)
        clusterManager.cluster()
    }

    /**
     * Matches by exact LatLng equality and tag: a marker at 40.0, -3.0 tagged poi is found for
     * exactly those values, not for a point nearby.
     */
    private fun findMarker(position: Coordinate, tag: String): com.google.android.gms.maps.model.Marker? =
        markers.firstOrNull { it.position == position.latLng() && it.tag == tag }

    private fun findItem(position: Coordinate, tag: String): MarkerClusterItem? =
        clusterItemActions.keys.firstOrNull { it.position == position.latLng() && it.tag == tag }

    /**
     * Updates both the plain marker and the cluster item when both match. highlighted true adds 2
     * to the zIndex, false subtracts 2 and null leaves it: 0 becomes 2 when highlighted and 0
     * again when cleared, but two true calls in a row give 4.
     */
    private fun setIcon(position: Coordinate, icon: BitmapDescriptor, tag: String, highlighted: Boolean?) = runWhenReady {
        findMarker(position, tag)?.let { marker ->
            marker.setIcon(icon)
            if (highlighted != null) marker.zIndex = if (highlighted) marker.zIndex + 2f else marker.zIndex - 2f
        }
        findItem(position, tag)?.let { item ->
            item.icon = icon
            if (highlighted != null) item.zIndex = if (highlighted) item.zIndex + 2f else item.zIndex - 2f
            // Removed and added back so the cluster manager renders the item again with its new
            // icon.
            clusterManager.removeItem(item)
            clusterManager.addItem(item)
            clusterManager.cluster()
        }
    }

    override fun updateMarkerHighlight(position: Coordinate, icon: Drawable, tag: String, highlighted: Boolean?) =
        setIcon(position, BitmapDescriptorFactory.fromBitmap(icon.toBitmap()), tag, highlighted)

    override fun updateMarkerIcon(position: Coordinate, iconRes: Int, tag: String, highlighted: Boolean?) =
        setIcon(position, context.bitmapDescriptorFromVector(iconRes), tag, highlighted)

    /**
     * Plain markers are tried first; cluster items are searched only when none matches, and user
     * markers are never searched.
     */
    override fun removeMarker(position: Coordinate, tag: String) = runWhenReady {
        val marker = findMarker(position, tag)
        if (marker != null) {
            marker.remove()
            markers.remove(marker)
            markerActions.remove(marker)
        } else {
            findItem(position, tag)?.let {
                clusterItemActions.remove(it)
                clusterManager.removeItem(it)
                clusterManager.cluster()
            }
        }
    }

    override fun removeUserMarker(position: Coordinate, tag: String) = runWhenReady {
        userMarkers.firstOrNull { it.position == position.latLng() && it.tag == tag }?.let {
            it.remove()
            userMarkers.remove(it)
            markerActions.remove(it)
        }
    }

    /**
     * User markers and the location marker stay; the cluster is emptied and redrawn.
     */
    override fun clearMarkers() = runWhenReady {
        markers.forEach {
            it.remove()
            markerActions.remove(it)
        }
        markers.clear()
        clusterItemActions.clear()
        clusterManager.clearItems()
        clusterManager.cluster()
    }

    /**
     * Also restarts the bounds collection, so the next zoomed polyline fits the camera to itself
     * and to later lines only.
     */
    override fun clearPolylines() = runWhenReady {
        polylines.forEach { it.remove() }
        polylines.clear()
        currentPolyline = null
        boundsBuilder = LatLngBounds.builder()
        hasBounds = false
    }

    override fun clearRoutes() = runWhenReady {
        currentPolyline?.let {
            it.remove()
            polylines.remove(it)
        }
        currentPolyline = null
    }

    /**
     * Reads the points on a computation thread, then draws them on the main thread.
     */
    private fun drawLine(points: () -> List<LatLng>, color: Int, width: Float, onDrawn: (com.google.android.gms.maps.model.Polyline) -> Unit) {
        // points() runs on the computation thread, so a lambda that consumes an iterator does its
        // work there. A failure is dropped by the empty error handler: nothing is drawn and
        // onDrawn never runs.
        Single.fromCallable(Callable {
            PolylineOptions().addAll(points()).color(ContextCompat.getColor(context, color)).width(width)
                .startCap(RoundCap()).endCap(RoundCap())
        })
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ options ->
                runWhenReady { map ->
                    val line = map.addPolyline(options)
                    polylines.add(line)
                    onDrawn(line)
                }
            }, {})
    }

    /**
     * The route line: its first point gets the start marker, then onFinished runs and the camera
     * fits the route.
     */
    private fun drawRoute(points: () -> List<LatLng>, onFinished: () -> Unit) =
        drawLine(points, R.color.colorPrimary, 10f) { line ->
            if (line.points.isNotEmpty()) {
                // The start marker is a plain marker tagged with the START type name, so
                // clearMarkers removes it and removeMarker with that tag and position finds it.
                addMarker(Marker(Coordinate(line.points[0]), context.getString(R.string.start), R.drawable.start_marker,
                    PointType.START.name, null, false, 0, 112))
            }
            currentPolyline = line
            // onFinished runs before the camera move, as soon as the line exists.
            onFinished()
            updateRoute(ZoomOptions(true, 25, false, 4))
        }

    override fun addPolyline(polyline: Polyline) {
        val zoom = polyline.zoom
        // resetLatLngBounds starts the bounds over, so the camera fits this line and later ones;
        // otherwise this line's points are added to those of earlier zoomed lines.
        if (zoom?.resetLatLngBounds == true) {
            boundsBuilder = LatLngBounds.builder()
            hasBounds = false
        }
        drawLine({ polyline.points.asSequence().map { LatLng(it.latitude, it.longitude) }.toList() }, polyline.color,
            if (polyline.wider) 16f else 10f) { line ->
            line.tag = polyline.id
            if (zoom != null && line.points.isNotEmpty()) {
                line.points.forEach { boundsBuilder.include(it) }
                hasBounds = true
                // applyPadding has already widened the bounds themselves, so the camera update
                // gets 0 pixels of padding.
                val update = CameraUpdateFactory.newLatLngBounds(applyPadding(this, boundsBuilder.build(), zoom.padding), 0)
                runWhenReady { map -> if (zoom.animated) map.animateCamera(update) else map.moveCamera(update) }
            }
            // Runs for every drawn line, with or without zoom, but not when building the points
            // failed.
            polyline.callback.invoke(polyline.id)
        }
    }

    override fun addPolylineFromIterator(points: Iterator<TrackPoint>, onFinished: () -> Unit) =
        drawRoute({ points.asSequence().map { LatLng(it.latitude, it.longitude) }.toList() }, onFinished)

    override fun showRoutes(coordinates: List<Coordinate>, onFinished: () -> Unit) =
        drawRoute({ coordinates.map { it.latLng() } }, onFinished)

    /**
     * Works on the caller's thread, with no background step. The first point creates the route
     * line, its start marker and a camera fit; later points only append, and the camera is not
     * refitted.
     */
    override fun addRoutePoint(coordinate: Coordinate) = runWhenReady { map ->
        val line = currentPolyline
        if (line != null) {
            // Setting points replaces the whole list, so each append copies every point so far and
            // the cost grows with the route.
            line.points = line.points + coordinate.latLng()
        } else {
            val newLine = map.addPolyline(
                PolylineOptions().add(coordinate.latLng()).color(ContextCompat.getColor(context, R.color.colorPrimary))
                    .width(10f).startCap(RoundCap()).endCap(RoundCap())
            )
            polylines.add(newLine)
            currentPolyline = newLine
            addMarker(Marker(coordinate, context.getString(R.string.start), R.drawable.start_marker, PointType.START.name,
                null, false, 0, 112))
            updateRoute(ZoomOptions(true, 25, false, 4))
        }
    }

    /**
     * Removes the polyline with this id.
     */
    override fun setTitle(title: String) = runWhenReady {
        polylines.firstOrNull { it.tag == title }?.let {
            it.remove()
            polylines.remove(it)
        }
    }

    /**
     * Fits the camera to the route line, with the padding in percent (10 without options).
     */
    override fun updateRoute(zoomOptions: ZoomOptions?) = runWhenReady { map ->
        val points = currentPolyline?.points
        // No route line, or one without points, leaves the camera where it is.
        if (points.isNullOrEmpty()) return@runWhenReady
        val builder = LatLngBounds.builder()
        points.forEach { builder.include(it) }
        // With the default padding of 10, bounds spanning 0.2 degrees of latitude grow by 0.02 on
        // each side.
        val update = CameraUpdateFactory.newLatLngBounds(applyPadding(this, builder.build(), zoomOptions?.padding ?: 10), 0)
        if (zoomOptions?.animated == true) map.animateCamera(update) else map.moveCamera(update)
    }

    override fun centerAndZoom(coordinate: Coordinate, zoom: Float, callback: (Coordinate, Coordinate) -> Unit) = runWhenReady { map ->
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(coordinate.latLng(), zoom))
        // The move is instant, so onFinish is called by hand here; the animated branch of centerOn
        // leaves it to animateCamera when the animation ends.
        BoundsChangedListener(this, callback).onFinish()
    }

    override fun centerOn(coordinate: Coordinate, animate: Boolean, callback: (Coordinate, Coordinate) -> Unit) = runWhenReady { map ->
        val update = CameraUpdateFactory.newLatLng(coordinate.latLng())
        if (animate) {
            map.animateCamera(update, BoundsChangedListener(this, callback))
        } else {
            map.moveCamera(update)
            BoundsChangedListener(this, callback).onFinish()
        }
    }

    override fun zoomToBounds(bounds: Bounds) = runWhenReady { map ->
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds(bounds.southwest.latLng(), bounds.northeast.latLng()), 0))
    }

    override fun getBounds(): Bounds {
        val region = googleMap?.projection?.visibleRegion?.latLngBounds
            ?: return Bounds(Coordinate(0.0, 0.0), Coordinate(0.0, 0.0))
        return Bounds(Coordinate(region.northeast), Coordinate(region.southwest))
    }

    /**
     * True when the coordinate is inside the visible part of the map.
     */
    override fun isMarkerSelected(coordinate: Coordinate): Boolean =
        googleMap?.projection?.visibleRegion?.latLngBounds?.contains(coordinate.latLng()) ?: false

    override fun toScreenPoint(coordinate: Coordinate): Point? = googleMap?.projection?.toScreenLocation(coordinate.latLng())

    override fun updateLocation(coordinate: Coordinate, bearing: Int, iconRes: Int) = runWhenReady { map ->
        val marker = locationMarker
        if (marker != null) {
            // The position is set only when it has changed; the rotation is set on every call.
            if (marker.position != coordinate.latLng()) marker.position = coordinate.latLng()
            marker.rotation = bearing.toFloat()
        } else {
            // Flat and centred, so it turns with the map, and drawn at zIndex 5.
            locationMarker = map.addMarker(
                MarkerOptions().position(coordinate.latLng()).title(context.getString(R.string.you_are_here))
                    .icon(context.bitmapDescriptorFromVector(iconRes)).anchor(0.5f, 0.5f).flat(true)
                    .rotation(bearing.toFloat()).zIndex(5f)
            )
        }
    }

    override fun removeLocation() = runWhenReady {
        locationMarker?.remove()
        locationMarker = null
    }

    /**
     * Turns off the rotation and zoom gestures.
     */
    override fun hideInfo() = runWhenReady { map ->
        map.uiSettings.isRotateGesturesEnabled = false
        map.uiSettings.isZoomGesturesEnabled = false
    }

    override fun setActions(firstAction: () -> Unit, secondAction: () -> Unit) {
        onGesture = firstAction
        onMove = secondAction
    }

    override fun setGestureListeners(firstListener: (Coordinate, Coordinate) -> Unit, secondListener: (Coordinate, Coordinate) -> Unit) {
        // Read at each camera idle; each listener receives the northeast corner first and the
        // southwest corner second.
        gestureBoundsListener = firstListener
        allBoundsListener = secondListener
    }

    override fun setOnMapClickListener(listener: (Coordinate) -> Unit) = runWhenReady { map ->
        map.setOnMapClickListener { listener(Coordinate(it)) }
    }

    override fun setMapType(mapType: MapType) = runWhenReady { map ->
        map.mapType = when (mapType) {
            MapType.SATELLITE -> GoogleMap.MAP_TYPE_HYBRID
            MapType.TERRAIN -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    companion object {
        /**
         * Only for use once the map is ready: the !! throws while googleMap is still null.
         */
        @JvmStatic
        fun getGoogleMap(map: PRGoogleMap): GoogleMap = map.googleMap!!

        /**
         * Grows the bounds by padding percent of their span on each side.
         */
        @JvmStatic
        fun applyPadding(map: PRGoogleMap, bounds: LatLngBounds, padding: Int): LatLngBounds {
            // Padding 25 on bounds from latitude 40.0 to 40.4 gives dLat 0.1, so the result spans
            // 39.9 to 40.5; longitude grows the same way.
            val percent = padding / 100.0
            val dLat = (bounds.northeast.latitude - bounds.southwest.latitude) * percent
            val dLng = (bounds.northeast.longitude - bounds.southwest.longitude) * percent
            return LatLngBounds(
                LatLng(bounds.southwest.latitude - dLat, bounds.southwest.longitude - dLng),
                LatLng(bounds.northeast.latitude + dLat, bounds.northeast.longitude + dLng)
            )
        }
    }
}
