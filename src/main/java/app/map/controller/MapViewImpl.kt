/*
 * Wraps an osmdroid MapView behind MapController, turning calls that add, update and remove
 * markers, polylines, clusters and a location marker into overlay changes and camera moves. Every
 * mutation goes through runWhenReady, which queues work until the first layout has set up tiles,
 * gestures and listeners, and then replays the queue in order. Polylines built from point lists
 * are made on a computation thread and put on the map on the main thread. Overlay order comes from
 * a six-slot counter array, one slot per layer, which each add raises and each remove or clear
 * must lower or reset so that later insertion indexes stay in range. Camera moves register
 * one-shot bounds callbacks that fire when the map settles after scrolling or zooming.
 */
package app.map.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.tracking.PoiItem as PointsIterator
import e.a.a.e.d.geo.Bounds
import e.a.a.e.d.geo.Coordinate as LatLng
import e.a.a.e.d.geo.Marker as MapMarker
import e.a.a.e.d.geo.Polyline as MapPolyline
import app.model2.TrackPoint
import e.a.a.e.zoom.ZoomOptions
import app.route.type.PointType
import app.units.MapType
import com.jalbeto.android.R
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.osmdroid.bonuspack.clustering.RadiusMarkerClusterer
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.gestures.RotationGestureOverlay
import java.util.concurrent.Callable
import kotlin.math.abs

class MapViewImpl(context: Context) : MapView(context), MapController {

    /**
     * Created on first layout and removed again by hideInfo, which turns off rotation gestures.
     */
    private var rotationGestureOverlay: RotationGestureOverlay? = null
    /**
     * Chooses the tile source at first layout, where 1 is OpenTopo and 2 is MAPNIK. It starts at 1
     * and is only read in init, so OpenTopo is used.
     */
    private var tileSourceType: Int = 1
    /**
     * Holds markers placed through addMarkerAtLayer on any layer except the location layer.
     * clearMarkers removes them all, and findMarkerAt searches them first.
     */
    private val markers = mutableListOf<Marker>()
    /**
     * Holds markers from addUserMarker. They are kept apart from markers so clearMarkers leaves
     * them on the map, and only removeUserMarker takes them off.
     */
    private val userMarkers = mutableListOf<Marker>()
    /**
     * Holds markers handed to the clusterer by updateMarker, so they can be found, removed and
     * checked for duplicates.
     */
    private val clusteredMarkers = mutableListOf<Marker>()
    /**
     * Holds every line added through addPolylineAtLayer, each with its layer number stored as its
     * snippet.
     */
    private val polylines = mutableListOf<Polyline>()
    /**
     * The line that addRoutePoint grows point by point. It stays null until the first point
     * arrives.
     */
    private var routePolyline: Polyline? = null
    /**
     * Actions queued by runWhenReady before the first layout. The layout listener runs them in
     * insertion order and then clears the list.
     */
    private val pendingActions = ArrayList<() -> Unit>()
    /**
     * Set to the laid-out view in the first layout listener. Whether it is initialized is the
     * readiness flag for runWhenReady.
     */
    private lateinit var mapView: View
    /**
     * Extent of the current route, which updateRoute reads to frame it. Null means there is
     * nothing to frame.
     */
    private var routeBoundingBox: BoundingBox? = null

    /**
     * The single current-location marker on layer 5. It is kept out of markers, so clearMarkers
     * does not remove it.
     */
    private var locationMarker: Marker? = null
    /**
     * Created lazily by updateMarker on layer 3 and dropped by clearMarkers.
     */
    private var clusterMarker: RadiusMarkerClusterer? = null

    /**
     * True between a touch down and the following up. It lets the map listener tell moves made by
     * touch from moves made by code.
     */
    private var isTouching = false
    /**
     * Set by any move event after a touch down, which turns the next up event from a tap into a
     * drag.
     */
    private var isMoving = false
    /**
     * Set when the map moves while a finger is down. The delayed listener clears it after
     * reporting the settled bounds once.
     */
    private var movedByGesture = false

    /**
     * Called with the settled north-east and south-west corners, but only after a move made by
     * touch.
     */
    private var gestureBoundsListener: (LatLng, LatLng) -> Unit = { _, _ -> }
    /**
     * Called at once on every scroll or zoom event while a finger is down.
     */
    private var gestureListener: () -> Unit = {}
    /**
     * Called at once on every scroll or zoom event, whether it comes from touch or from code.
     */
    private var allCallback: () -> Unit = {}

    // Overlay count per z-index layer, used to compute insertion positions
    private val arrayListZIndex = arrayListOf(0, 0, 0, 0, 0, 0)

    /**
     * Removes the polyline whose id matches and lowers the counter of the layer kept in its
     * snippet, so later insertion indexes still fit the overlay list. An unknown id does nothing.
     */
    override fun setTitle(id: String) {
        runWhenReady {
            val removePolyline = polylines.find { it.id == id }
            if (removePolyline != null) {
                arrayListZIndex[removePolyline.snippet.toInt()]--
                polylines.remove(removePolyline)
                overlays.remove(removePolyline)
                invalidate()
            }
        }
    }
    /**
     * Returns true when the point lies inside the area currently visible on screen.
     */
    override fun isMarkerSelected(latLng: LatLng): Boolean {
        val boundingBox = boundingBox
        return boundingBox.contains(latLng.toGeoPoint())
    }

    @SuppressLint("CheckResult")
    override fun addPolyline(command: MapPolyline) {
        // A wider stroke is used when wider is true.
        val thickness = if (command.wider) 16f else 10f
        // Clearing the route box first means updateRoute has nothing to frame until a route method
        // sets it again.
        if (command.zoom?.resetLatLngBounds == true) routeBoundingBox = null
        // The points are converted off the main thread. If the cast or the build throws, the empty
        // error handler drops the error and no line is added.
        val task = Callable {
            val geoPoints = mutableListOf<GeoPoint>()
            val iterator = PointsIterator(command.points as PointsIterator)
            while (iterator.hasNext()) {
                val point = iterator.next()
                geoPoints.add(GeoPoint(point.latitude, point.longitude))
            }

            val polyline = Polyline()
            polyline.setPoints(geoPoints)
            polyline.outlinePaint.also {
                it.strokeWidth = thickness
                // command.color is a color resource id, resolved against the view's context.
                it.color = ContextCompat.getColor(context, command.color)
            }
            polyline.id = command.id
            // The snippet holds layer 1, the same layer passed to addPolylineAtLayer below,
            // because removal reads the layer from the snippet.
            polyline.snippet = 1.toString()
            polyline.outlinePaint.strokeCap = Paint.Cap.ROUND
            polyline
        }
        // Delivery on the main thread together with runWhenReady means the overlay is added only
        // after the first layout, even if the build finishes earlier.
        Single.fromCallable(task)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { line ->
                            runWhenReady {
                                addPolylineAtLayer(line, 1)
                                invalidate()
                            }
                        },
                        {  }
                )
    }
    /**
     * Builds a route line from a list, records its extent for updateRoute and calls
     * callbackOnFinish once the line is on the map. The callback never runs if the build throws.
     */
    @SuppressLint("CheckResult")
    override fun showRoutes(points: List<LatLng>, callbackOnFinish: () -> Unit) {
        val task = Callable {
            val geoPoints = points.map { GeoPoint(it.latitude, it.longitude, 1.0) }
            // The box is set on the computation thread, before the line reaches the map.
            routeBoundingBox = BoundingBox.fromGeoPoints(geoPoints)

            val polyline = Polyline()
            polyline.setPoints(geoPoints)
            polyline.outlinePaint.also {
                it.strokeWidth = 10f
                it.color = ContextCompat.getColor(context, R.color.colorPrimary)
                it.strokeCap = Paint.Cap.ROUND
            }
            // Layer 2 is the route layer, ZINDEX_POLYLINE_PRIORITY, which clearPolylines resets.
            polyline.snippet = 2.toString()
            polyline
        }
        Single.fromCallable(task)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { line ->
                            runWhenReady {
                                addPolylineAtLayer(line, 2)
                                invalidate()
                                callbackOnFinish()
                            }
                        },
                        {  }
                )
    }

    /**
     * Converts a MapMarker to an osmdroid marker and inserts it on the layer given by its zIndex,
     * which must be 0 to 5.
     */
    override fun addMarker(marker: MapMarker) {
        runWhenReady {
            val mark = Marker(this)
            mark.position = marker.position.toGeoPoint()
            mark.title = marker.title

            // When more than one icon source is set, the later assignment wins: a bitmap beats a
            // drawable, and a drawable beats a resource id.
            marker.icon?.let {
                mark.icon = context.getDrawable(it)
            }
            marker.iconDrawable?.let {
                mark.icon = it
            }
            marker.iconBitmap?.let {
                mark.icon = BitmapDrawable(context.resources, it)
            }
            mark.id = marker.id
            // The snippet stores the layer so removeMarker can lower the right counter.
            mark.snippet = marker.zIndex.toString()

            // A centered marker sits on its point. Otherwise the bottom edge of the icon sits on
            // it, as for a pin.
            if (marker.center) mark.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            else mark.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)

            // Returning true consumes the click, so osmdroid's default marker click handling does
            // not run.
            mark.setOnMarkerClickListener { _, _ -> true }
            addMarkerAtLayer(mark, marker.zIndex)
            invalidate()
        }
    }

    /**
     * BoundingBox takes north, east, south and west in that order, so the north-east corner
     * supplies the first two values and the south-west corner the last two.
     */
    override fun zoomToBounds(bounds: Bounds) {
        animateToRect(
            BoundingBox(bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude)
        )
    }

    /**
     * Grows the live route by one point. On the first call it instead creates the line, adds a
     * start marker and frames the route.
     */
    override fun addRoutePoint(point: LatLng) {
        runWhenReady {
            val line = routePolyline
            if (line != null) {
                // The point is appended, the points are set back on the line, and the box is
                // rebuilt from every point so it covers the whole route.
                val points = line.points
                points.add(point.toGeoPoint())
                line.setPoints(points)
                routeBoundingBox = BoundingBox.fromGeoPoints(points)
            } else {
                val polyline = Polyline().apply {
                    setPoints(listOf(point.toGeoPoint()))
                    outlinePaint.also {
                        it.strokeWidth = 10f
                        it.color = ContextCompat.getColor(context, R.color.colorPrimary)
                    }
                }
                setElevation(1f)
                polyline.outlinePaint.strokeCap = Paint.Cap.ROUND
                polyline.snippet = 2.toString()
                routePolyline = polyline

                // The start marker goes at the first point. The map is already ready here, so
                // addMarker runs at once.
                addMarker(MapMarker(LatLng(polyline.points.first()), context.getString(R.string.start),
                    R.drawable.start_marker, PointType.START.name, null, false, 0, 112))

                addPolylineAtLayer(polyline, 2)
                // The box is built from the first point here. Each later point rebuilds it from
                // the whole line.
                routeBoundingBox = BoundingBox.fromGeoPoints(polyline.points)
                // Frames the one-point route right after it is created.
                updateRoute(ZoomOptions(true, 25, false, 4))
            }
            invalidate()
        }
    }
    /**
     * Frames the route box, grown by the padding percentage, or by 10 with no animation when
     * zoomOptions is null. Nothing happens unless both a route line and a route box exist.
     */
    override fun updateRoute(zoomOptions: ZoomOptions?) {
        runWhenReady {
            val boundingBox = routeBoundingBox
            if (routePolyline == null || boundingBox == null) return@runWhenReady

            val newBoundingBox = zoomBoundingBox(boundingBox, zoomOptions?.padding ?: 10)

            animateToRect(newBoundingBox, zoomOptions?.animated ?: false)
            invalidate()
        }
    }
    /**
     * The settle callback chain. chainGestureListener wraps it, setGestureListeners replaces it,
     * and it is exposed to Java as a field.
     */
    @JvmField var allGesturesListener: (LatLng, LatLng) -> Unit = { _: LatLng, _: LatLng ->}

    /**
     * Removes all placed and clustered markers and the clusterer. User markers and the location
     * marker stay on the map.
     */
    override fun clearMarkers() {
        runWhenReady {
            markers.forEach { marker ->
                overlays.remove(marker)
            }
            clusteredMarkers.forEach { clusteredMarker ->
                overlays.remove(clusteredMarker)
            }
            clusteredMarkers.clear()
            markers.clear()
            // Layers 3 and 4 are reset. Layer 5 keeps its count while the location marker is still
            // on the map, because that marker is not removed here.
            arrayListZIndex[3] = 0
            if (locationMarker == null) arrayListZIndex[ZINDEX_MARKER_CURRENT_LOCATION] = 0
            arrayListZIndex[4] = 0
            overlays.remove(clusterMarker)
            clusterMarker = null

            invalidate()
        }
    }

    /**
     * Removes every line added through addPolylineAtLayer and resets layers 1 and 2, the only
     * layers lines use. It also clears the route box, so updateRoute stops framing.
     */
    override fun clearPolylines() {
        runWhenReady {
            routeBoundingBox = null
            polylines.forEach { polyline ->
                overlays.remove(polyline)
            }
            arrayListZIndex[ZINDEX_POLYLINE_PRIORITY] = 0
            arrayListZIndex[1] = 0
            polylines.clear()
            invalidate()
        }
    }

    /**
     * Swaps the icon of the marker that matches position and tag. When isSelected is set, its
     * altitude is raised or lowered by HEIGHT_DELTA. For example, altitude 0 becomes 2 when
     * selected and 0 again when deselected, while selecting twice gives 4 because the current
     * state is not tracked.
     */
    override fun updateMarkerIcon(position: LatLng, iconRes: Int, tag: String, isSelected: Boolean?) {
        runWhenReady {
            val marker = findMarkerAt(position.toGeoPoint(), tag)
            if (marker != null) {
                marker.icon = ContextCompat.getDrawable(context, iconRes)
                if (isSelected != null) {
                    val point = marker.position
                    if (isSelected) {
                        marker.position = GeoPoint(
                            point.latitude,
                            point.longitude,
                            point.altitude + HEIGHT_DELTA
                        )
                    } else {
                        marker.position = GeoPoint(
                            point.latitude,
                            point.longitude,
                            point.altitude - HEIGHT_DELTA
                        )
                    }
                }
            }
            // Redraws even when no marker matched.
            invalidate()
        }
    }

    /**
     * Works like updateMarkerIcon but takes a ready Drawable instead of a resource id.
     */
    override fun updateMarkerHighlight(position: LatLng, icon: Drawable, tag: String, isSelected: Boolean?) {
        runWhenReady {
            val marker = findMarkerAt(position.toGeoPoint(), tag)
            if (marker != null) {
                marker.icon = icon
                if (isSelected != null) {
                    if (isSelected) {
                        val point = marker.position
                        marker.position = GeoPoint(
                            point.latitude,
                            point.longitude,
                            point.altitude + HEIGHT_DELTA
                        )
                    } else {
                        val point = marker.position
                        marker.position = GeoPoint(
                            point.latitude,
                            point.longitude,
                            point.altitude - HEIGHT_DELTA
                        )
                    }
                }
            }
            invalidate()
        }
    }


    companion object {
        /**
         * The route layer, reset by clearPolylines.
         */
        private const val ZINDEX_POLYLINE_PRIORITY: Int = 2
        /**
         * The top layer, used for the location marker. Markers on it are kept out of markers and
         * userMarkers.
         */
        private const val ZINDEX_MARKER_CURRENT_LOCATION: Int = 5
        /**
         * Altitude step applied when a marker is selected or deselected.
         */
        private const val HEIGHT_DELTA: Double = 2.0

        /**
         * The lowest layer, exposed to Java as a static field.
         */
        @JvmField
        val ZINDEX_LOWEST: Int = 0
    }

    private fun addMarkerAtLayer(marker: Marker, layer: Int) {
        // Insertion index is the sum of counters 0 through layer, so the marker goes on top of
        // its own layer. With counts [0, 2, 1, 0, 0, 0], layer 3 adds counts 0 to 3 to get 3,
        // and layer 5 adds counts 0 to 5 to get 3. Only layers 0
        // to 5 are valid, and any other value throws IndexOutOfBoundsException. The sum must not
        // exceed the overlay count, or the add throws.
        val index = (0..layer).sumOf { i ->
            arrayListZIndex[i]
        }
        overlays.add(index, marker)
        // Raising the counter after inserting puts the next marker of the same layer above this
        // one.
        arrayListZIndex[layer]++

        if (layer != ZINDEX_MARKER_CURRENT_LOCATION) {
            // Location-layer markers are left out of markers, so clearMarkers and findMarkerAt
            // skip them.
            synchronized(markers) { markers.add(marker) }
        }
    }

    /**
     * Returns the box grown on every side by padding percent of its span, or the same box when
     * padding is null.
     */
    private fun zoomBoundingBox(
        boundingBox: BoundingBox,
        padding: Int?,
    ): BoundingBox {
        var newBoundingBox = boundingBox
        if (padding != null) {
            // Turns the whole-number percentage into a fraction, so 10 becomes 0.1.
            val percent = padding.toFloat() / 100
            val north = boundingBox.latNorth
            val east = boundingBox.lonEast
            val south = boundingBox.latSouth
            val west = boundingBox.lonWest

            // The padding is a percentage of the span between the coordinate values. With
            // north 50, south 40 and padding 10, the delta is 1.0, so the box grows to 51..39.
            // Longitude grows the same way.
            val deltaLatitude =
                abs(boundingBox.latNorth - boundingBox.latSouth) * percent
            val deltaLongitude =
                abs(boundingBox.lonEast - boundingBox.lonWest) * percent

            newBoundingBox =
                BoundingBox(north + deltaLatitude, east + deltaLongitude, south - deltaLatitude, west - deltaLongitude)
        }
        return newBoundingBox
    }

    private fun addPolylineAtLayer(
        polyline: Polyline,
        layer: Int,
    ) {
        // Same scheme for lines over counters 0 to 2. With counts [0, 3, 1, ...], layer 1 sums
        // counts 0 and 1 to get 3, and layer 2 sums counts 0 to 2 to get 4. The snippet set on each
        // line must equal the layer passed here, because removal decrements the counter named by
        // the snippet.
        val index = (0..layer).sumOf { i ->
            arrayListZIndex[i]
        }
        overlayManager.add(index, polyline)
        arrayListZIndex[layer]++
        synchronized(polylines) {
            polylines.add(polyline)
        }
    }

    private fun chainGestureListener(
        bounds: (LatLng, LatLng) -> Unit,
    ) {
        // Each call wraps the current chain, so the new callback runs before all earlier ones.
        // It runs once, when the map next settles, and then hands the chain back to the earlier
        // listeners; setGestureListeners replaces the whole chain.
        val listener = allGesturesListener
        allGesturesListener = { northEast, southWest ->
            allGesturesListener = listener
            bounds(northEast, southWest)
            listener(northEast, southWest)
        }
    }

    // Runs the action now if the map has been laid out, otherwise after the first layout
    private fun runWhenReady(
        action: () -> Unit,
    ) {
        if (this::mapView.isInitialized) {
            action()
        } else {
            pendingActions.add(action)
        }
    }

    /**
     * Looks a marker up by latitude, longitude and id, first among placed markers and then among
     * clustered ones. User markers are not searched.
     */
    private fun findMarkerAt(
        point: GeoPoint,
        tag: String,
    ): Marker? {
        val target = synchronized(markers) {
            markers.find {
                // Rebuilding the point from latitude and longitude drops the altitude that
                // selection changes, so a raised marker still matches.
                GeoPoint(it.position.latitude, it.position.longitude) == point && it.id == tag
            }
        }
        if (target == null) {
            synchronized(clusteredMarkers) {
                return clusteredMarkers.find {
                    GeoPoint(it.position.latitude, it.position.longitude) == point && it.id == tag
                }
            }
        }
        return target
    }

    /**
     * Fits the camera to the box and registers bounds as a one-shot callback for when the map
     * settles.
     */
    private fun animateToRect(
        routeBoundingBox: BoundingBox,
        animate: Boolean = false,
        bounds: (LatLng, LatLng) -> Unit = { _, _ -> },
    ) {
        runWhenReady {
            zoomToBoundingBox(routeBoundingBox, animate)
            chainGestureListener(bounds)
            invalidate()
        }
    }

    init {
        // Keeps osmdroid from tearing down the map when the view is detached, so it can be
        // attached again.
        setDestroyMode(false)
        controller.setZoom(14.0)
        // Setup runs once, on first layout, and the queued actions run at its end.
        addOnFirstLayoutListener { view, _, _, _, _ ->
            mapView = view
            rotationGestureOverlay = RotationGestureOverlay(this).apply {
                isEnabled = true
            }
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.SHOW_AND_FADEOUT)

            setMultiTouchControls(true)

            // Rotation gestures work only while this overlay is in the list. hideInfo takes it
            // out.
            overlays.add(rotationGestureOverlay)

            // Any value other than 1 or 2 leaves the default tile source in place.
            when (tileSourceType) {
                1 -> setTileSource(TileSourceFactory.OpenTopo)
                2 -> setTileSource(TileSourceFactory.MAPNIK)
            }

            invalidate()


            // Zoom is limited to the range 4 to 20.
            setMaxZoomLevel(20.0)
            setMinZoomLevel(4.0)
            // This setting replaces the SHOW_AND_FADEOUT setting above, so the zoom buttons stay
            // hidden.
            zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
            // Immediate listener that runs on every scroll and zoom event.
            addMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent?): Boolean {
                    if (isTouching) {
                        // Recorded so the delayed listener below can tell that the settled move
                        // came from touch.
                        movedByGesture = true
                        gestureListener()
                    }
                    allCallback()
                    return false
                }

                // A zoom is treated as a scroll, so both events run the same callbacks.
                override fun onZoom(event: ZoomEvent?): Boolean = onScroll(null)
            })
            // Delayed listener that runs once the map has stopped moving for DelayedMapListener's
            // delay, reporting the settled bounds.
            addMapListener(DelayedMapListener(object : MapListener {
                override fun onScroll(event: ScrollEvent?): Boolean {
                    val current = getBounds()
                    if (movedByGesture) {
                        movedByGesture = false
                        // Reported once per touch move, after which the flag resets.
                        gestureBoundsListener(current.northeast, current.southwest)
                    }
                    // Runs the chain on every settle. A callback added by chainGestureListener
                    // fires here once and then drops out of the chain.
                    allGesturesListener(current.northeast, current.southwest)
                    return false
                }

                override fun onZoom(event: ZoomEvent?): Boolean = onScroll(null)
            }))
            // Detects taps as a down followed by an up, with no move in between.
            mapView.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isTouching = true
                        isMoving = false
                    }
                    // Any move event, however small, cancels the tap.
                    MotionEvent.ACTION_MOVE -> isMoving = true
                    MotionEvent.ACTION_UP -> {
                        if (!isMoving) {
                            // Converts the touch pixel to map coordinates through the current
                            // projection.
                            onTap(LatLng(projection.fromPixels(event.x.toInt(), event.y.toInt()) as GeoPoint))
                        }
                        isTouching = false
                    }
                }
                // Returning false leaves the event for the map's own gesture handling.
                false
            }
            // Runs the actions queued before layout. mapView is set by now, so later runWhenReady
            // calls run their actions directly.
            pendingActions.forEach { it() }
            pendingActions.clear()
        }
    }

    /**
     * Moves the camera center, with or without animation, without changing zoom, and registers
     * bounds for the next settle.
     */
    override fun centerOn(
        latLng: LatLng,
        animate: Boolean,
        bounds: (LatLng, LatLng) -> Unit,
    ) {

        runWhenReady {
            if (animate) {
                controller.animateTo(latLng.toGeoPoint())
            } else {
                controller.setCenter(GeoPoint(latLng.latitude, latLng.longitude))
            }
            chainGestureListener(bounds)
            invalidate()
        }
    }

    override fun removeLocation() {
        runWhenReady {
            overlayManager.remove(locationMarker)
            locationMarker = null
            // The layer 5 counter is reset along with removing the marker, so the next location
            // marker is inserted on top again.
            arrayListZIndex[ZINDEX_MARKER_CURRENT_LOCATION] = 0
            invalidate()
        }
    }

    /**
     * Replaces the whole settle chain, dropping any pending one-shot callbacks from camera moves.
     */
    override fun setGestureListeners(
        lambdaGesture: (LatLng, LatLng) -> Unit,
        all: (LatLng, LatLng) -> Unit,
    ) {
        gestureBoundsListener = lambdaGesture
        allGesturesListener = all
    }

    /**
     * Splits the visible box into its north-east and south-west corners.
     */
    override fun getBounds(): Bounds {
        val boundingBox = boundingBox
        return Bounds(
            LatLng(boundingBox.latNorth, boundingBox.lonEast),
            LatLng(boundingBox.latSouth, boundingBox.lonWest)
        )
    }

    /**
     * Creates the location marker on layer 5 on the first call. Later calls move it only when the
     * position differs, and always update its rotation from bearing.
     */
    override fun updateLocation(
        position: LatLng,
        bearing: Int,
        iconRes: Int,
    ) {
        runWhenReady {
            val marker = locationMarker
            if (marker != null) {
                if (LatLng(marker.position) != position) {
                    marker.position = position.toGeoPoint()
                }
                marker.rotation = -bearing.toFloat()
            } else {
                val newMarker = Marker(this, context).apply {
                    this.position = position.toGeoPoint()
                    title = context.getString(R.string.you_are_here)
                    icon = ContextCompat.getDrawable(context, iconRes)
                    setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
                    isFlat = true
                    rotation = -bearing.toFloat()
                }
                setTag(PointType.LOCATION.name)
                locationMarker = newMarker
                addMarkerAtLayer(newMarker, ZINDEX_MARKER_CURRENT_LOCATION)
            }

            invalidate()
        }
    }

    /**
     * Turns off rotation and multi-touch gestures by removing the rotation overlay.
     */
    override fun hideInfo() {
        runWhenReady {
            overlays.remove(rotationGestureOverlay)
            setMultiTouchControls(false)
            invalidate()
        }
    }

    /**
     * Sets zoom and then center, both without animation, and registers bounds for the next settle.
     */
    override fun centerAndZoom(
        latLng: LatLng,
        zoom: Float,
        bounds: (LatLng, LatLng) -> Unit,
    ) {
        runWhenReady {
            controller.setZoom(zoom.toDouble())
            controller.setCenter(GeoPoint(latLng.latitude, latLng.longitude))
            chainGestureListener(bounds)
            invalidate()
        }
    }

    /**
     * Works like showRoutes but reads TrackPoints from an iterator, which the cast requires to be
     * a PointsIterator. The callback runs only after the line is on the map.
     */
    @SuppressLint("CheckResult")
    override fun addPolylineFromIterator(points: Iterator<TrackPoint>, callbackOnFinish: () -> Unit) {
        val task = Callable {
            val geoPoints = mutableListOf<GeoPoint>()
            val iterator = PointsIterator(points as PointsIterator)
            while (iterator.hasNext()) {
                val point = iterator.next()
                geoPoints.add(GeoPoint(point.latitude, point.longitude, 1.0))
            }
            // Records the route extent on the computation thread, for updateRoute.
            routeBoundingBox = BoundingBox.fromGeoPoints(geoPoints)

            val polyline = Polyline()
            polyline.setPoints(geoPoints)
            polyline.outlinePaint.strokeWidth = 10f
            polyline.snippet = 2.toString()
            polyline.outlinePaint.also {
                it.color = ContextCompat.getColor(context, R.color.colorPrimary)
                it.strokeCap = Paint.Cap.ROUND
            }
            polyline
        }
        Single.fromCallable(task)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { line ->
                    runWhenReady {
                        addPolylineAtLayer(line, 2)
                        invalidate()
                        callbackOnFinish()
                    }
                },
                {
                }
            )
    }

    /**
     * Gives the pixel position of a map point under the current projection, so the result changes
     * as the map moves or zooms.
     */
    override fun toScreenPoint(latLng: LatLng): Point {
        return projection.toPixels(latLng.toGeoPoint(), Point())
    }

    /**
     * Called by the touch listener with the tapped position, and replaced by
     * setOnMapClickListener.
     */
    private var onTap: (point: LatLng) -> Unit = {}

    /**
     * Sets the callbacks that run at once on scroll and zoom events: one only during touch, the
     * other always.
     */
    override fun setActions(
        lambdaGesture: () -> Unit,
        all: () -> Unit,
    ) {
        gestureListener = lambdaGesture
        allCallback = all
    }

    /**
     * Removes a user marker by position and id and lowers its layer counter, read from the
     * snippet. If nothing matches, nothing happens.
     */
    override fun removeUserMarker(position: LatLng, tag: String) {
        runWhenReady {
            val removeIcon = userMarkers.find {
                GeoPoint(it.position.latitude, it.position.longitude) == position.toGeoPoint() &&
                    it.id == tag
            }
            removeIcon?.let {
                arrayListZIndex[it.snippet.toInt()]--
                userMarkers.remove(it)
                overlays.remove(it)
            }
        }
    }

    override fun onAttachedToWindow() {
        invalidate()
        super.onAttachedToWindow()
    }

    override fun setOnMapClickListener(lambda: (LatLng) -> Unit) {
        onTap = lambda
    }
    override fun setMapType(mapType: MapType) {

    }
    /**
     * Adds a marker to the clusterer, creating the clusterer on layer 3 first if needed. It does
     * nothing when a clustered marker with the same point and id already exists.
     */
    override fun updateMarker(marker: MapMarker) {
        runWhenReady {
            val mark = Marker(this)
            val geoPoint = marker.position.toGeoPoint()
            elevation = 3F
            mark.position = geoPoint
            mark.title = marker.title

            marker.icon?.let {
                mark.icon = context.getDrawable(it)
            }
            marker.iconDrawable?.let {
                mark.icon = it
            }
            marker.iconBitmap?.let {
                mark.icon = BitmapDrawable(context.resources, it)
            }
            mark.id = marker.id
            // The snippet is always 3, whatever zIndex says. Clustered markers are removed through
            // the clusterer's items, so no counter is read from it.
            mark.snippet = 3.toString()

            if (marker.center) mark.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            else mark.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)

            mark.setOnMarkerClickListener { _, _ -> true }

            // The duplicate check compares only latitude, longitude and id, so adding the same
            // marker twice is ignored.
            if (clusteredMarkers.none {
                    GeoPoint(it.position.latitude, it.position.longitude) ==
                        GeoPoint(geoPoint.latitude, geoPoint.longitude) && it.id == mark.id
                }) {
                if (clusterMarker == null) {
                    // Markers within a 150 pixel radius merge into one cluster icon up to zoom 13.
                    // Above that zoom they show one by one.
                    val clusterer = RadiusMarkerClusterer(context).apply {
                        setIcon(context.getDrawable(R.drawable.cluster)?.toBitmap())
                        setMaxClusteringZoomLevel(13)
                        setRadius(150)
                    }
                    setOnClickListener {
                    }
                    // The clusterer overlay takes one slot on layer 3 and is inserted the same way
                    // as any marker there.
                    val index = (0..3).sumOf { i ->
                        arrayListZIndex[i]
                    }
                    overlays.add(index, clusterer)
                    arrayListZIndex[3]++
                    clusterMarker = clusterer
                }

                clusterMarker?.apply {
                    // Clustered markers go into the clusterer rather than the overlay list, so
                    // they do not count toward any layer.
                    add(mark)
                    synchronized(clusteredMarkers) {
                        clusteredMarkers.add(mark)
                    }
                }
                invalidate()
            }
        }
    }

    /**
     * Removes a placed marker and lowers its layer counter. If no placed marker matches, it takes
     * a matching clustered marker out of the clusterer instead.
     */
    override fun removeMarker(position: LatLng, tag: String) {
        runWhenReady {
            val index = markers.find {
                GeoPoint(it.position.latitude, it.position.longitude) == position.toGeoPoint()
                        && it.id == tag
            }
            if (index != null) {
                arrayListZIndex[index.snippet.toInt()]--
                markers.remove(index)
                overlays.remove(index)
            } else {
                val clusteredMarker = clusteredMarkers.find {
                    GeoPoint(it.position.latitude, it.position.longitude) == position.toGeoPoint() &&
                            it.id == tag
                }
                clusteredMarker?.let {
                    // Clustered markers live in the clusterer's items, so no counter changes here.
                    clusterMarker?.items?.remove(it)
                    clusteredMarkers.remove(it)
                    overlays.remove(it)
                    invalidate()
                }
            }
        }
    }

    /**
     * Builds the marker the same way as addMarker, but keeps it in userMarkers, so clearMarkers
     * leaves it on the map.
     */
    override fun addUserMarker(marker: MapMarker) {
        runWhenReady {
            val mark = Marker(this)
            mark.position = marker.position.toGeoPoint()
            mark.title = marker.title

            marker.icon?.let {
                mark.icon = context.getDrawable(it)
            }
            marker.iconDrawable?.let {
                mark.icon = it
            }
            marker.iconBitmap?.let {
                mark.icon = BitmapDrawable(context.resources, it)
            }
            mark.id = marker.id
            mark.snippet = marker.zIndex.toString()

            if (marker.center) mark.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_CENTER)
            else mark.setAnchor(Marker.ANCHOR_CENTER, Marker.ANCHOR_BOTTOM)

            mark.setOnMarkerClickListener { _, _ -> true }

            val layer = marker.zIndex
            // Uses the same insertion scheme as addMarkerAtLayer, so zIndex must be 0 to 5.
            val index = (0..layer).sumOf { i ->
                arrayListZIndex[i]
            }
            overlays.add(index, mark)
            arrayListZIndex[layer]++
            if (layer != ZINDEX_MARKER_CURRENT_LOCATION) {
                synchronized(userMarkers) { userMarkers.add(mark) }
            }
            invalidate()
        }
    }

    override fun clearRoutes() {
    }
}
