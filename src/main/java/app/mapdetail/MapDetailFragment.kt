/*
 * Shows a recorded route on a map with start and finish markers, waypoint and landmark markers,
 * and a collapsible pager of plots below it. User actions are sent to MapDetailPresenter through
 * withPresenter as action objects, and the presenter answers through the view callbacks such as
 * showPoints, showSegments and showPoint. Shared state ties the parts together: expanded and
 * animating guard the options menu, currentMode picks which of startPoint or finishPoint the
 * selected plot point is stored in, and lastBounds stops repeated viewport updates. Views are
 * looked up lazily through requireView(), so they may only be touched while the fragment has a
 * view.
 */
package app.mapdetail

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.core.content.ContextCompat
import app.dialog.maptype.MapTypeDialog
import app.landmark.detail.LandmarkDetailFragment
import e.a.a.e.d.geo.Bounds
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import app.map.util.boundsChanged
import app.map.util.getLandmarkIcon
import app.map.util.getPinPoiTypeForMarker
import app.map.util.setStatusBarPaddingTop
import app.map.util.slideDown
import app.map.util.slideUp
import e.a.a.e.zoom.ZoomOptions
import app.media.navigation.MapDetailEventsView
import app.media.navigation.MapDetailPresenter
import app.media.navigation.RouteDetailEventsView
import app.model.PointCategory
import app.model.TrackStatus
import app.model2.LandmarkSummary
import app.model2.Poi
import app.model2.TrackPoint
import app.poidetail.PoiDetailDialog
import app.recording.BaseFragment
import app.route.chart.plot.Plot
import app.route.edit.EditRouteDialog
import app.route.type.PointType
import app.tracking.PoiItem
import app.ui.pager.ReviewPagerAdapter
import app.units.MapType
import com.jalbeto.android.R
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalbeto.android.commons.maps.PRMap
import com.jalbeto.android.explorer.mediadetail.views.CustomViewPager

class MapDetailFragment : BaseFragment<MapDetailPresenter>(), RouteDetailEventsView, MapDetailEventsView {

    /**
     * Each view is resolved on first access through requireView(), which throws when the fragment
     * has no view, so none of these may be read before the view exists.
     */
    private val mapView by lazy { requireView().findViewById<PRMap>(R.id.screen_map_detail_map) }
    private val contentLayout by lazy { requireView().findViewById<ConstraintLayout>(R.id.screen_map_detail_content) }
    private val progressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_map_detail_waitProgressBar) }
    private val editRouteButton by lazy { requireView().findViewById<ImageView>(R.id.screen_map_detail_edit_route) }
    private val expandElevationButton by lazy { requireView().findViewById<ImageView>(R.id.screen_map_detail_expand_elevation) }
    private val goBackButton by lazy { requireView().findViewById<ImageView>(R.id.screen_map_detail_go_back) }
    private val mapTypeButton by lazy { requireView().findViewById<ImageView>(R.id.screen_map_detail_map_type) }
    private val rightOptionsButton by lazy { requireView().findViewById<ImageView>(R.id.screen_map_detail_right_options) }
    private val altitudeText by lazy { requireView().findViewById<TextView>(R.id.screen_map_detail_altitude) }
    private val distanceText by lazy { requireView().findViewById<TextView>(R.id.screen_map_detail_distance) }
    private val dividerView by lazy { requireView().findViewById<TextView>(R.id.screen_map_detail_divider_elevation_speed) }
    val elevationText by lazy { requireView().findViewById<TextView>(R.id.screen_map_detail_elevation) }
    val speedText by lazy { requireView().findViewById<TextView>(R.id.screen_map_detail_speed) }
    private val graphLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_map_detail_display_graph_layout) }
    val plotView by lazy { requireView().findViewById<CustomViewPager>(R.id.screen_map_detail_plot_view) }
    private val plotViewLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_map_detail_plot_view_layout) }
    private val elevationFrame by lazy { requireView().findViewById<FrameLayout>(R.id.screen_map_detail_elevation_frame_layout) }

    private val pagerAdapter by lazy { ReviewPagerAdapter() }

    /**
     * expanded tells whether the map type and edit buttons are shown, animating blocks a second
     * toggle while one runs, and infoVisible, set by setSaveable, decides whether the edit button
     * joins the menu.
     */
    private var expanded: Boolean = false
    private var infoVisible: Boolean = false
    private var animating: Boolean = false
    /**
     * Set in onPause and read in onStart, so the map type is refreshed only when the fragment
     * comes back from a pause.
     */
    private var wasPaused: Boolean = false
    /**
     * Starts at -1, which matches neither mode, so the first setMode call for either mode always
     * runs; while it is -1, showPoint stores no point.
     */
    @JvmField var currentMode: Int = -1
    /**
     * The last selected plot point for each mode, kept so that setMode can restore it when the
     * user switches back.
     */
    private var startPoint: TrackPoint? = null
    private var finishPoint: TrackPoint? = null
    private var lastBounds: Bounds? = null

    override fun getViewModelClass() = MapDetailPresenter::class
    override fun getLayoutId(): Int = R.layout.screen_map_detail

    companion object {
        /**
         * Each mode value is also the pager page index: elevationText selects MODE_NONE with page
         * 0, and speedText selects MODE_ELEVATION with page 1.
         */
        const val MODE_NONE = 0
        private const val MODE_ELEVATION = 1
    }

    /**
     * Leaves elevationText as the only visible mode label by hiding the speed label and its
     * divider.
     */
    override fun finishView() {
        speedText.visibility = View.GONE
        dividerView.visibility = View.GONE
    }

    override fun setupViews() {
        setStatusBarPaddingTop(context, contentLayout)

        rightOptionsButton.setOnClickListener { toggleExpanded() }
        mapTypeButton.setOnClickListener {
            collapseIfExpanded()
            showDialog(MapTypeDialog::class, Bundle(), MapTypeBundleHandler(this))
        }
        editRouteButton.setOnClickListener {
            collapseIfExpanded()
            withPresenter(ReloadAction.INSTANCE)
        }
        graphLayout.setOnClickListener {
            val set = AnimationSet(true)
            var animation: RotateAnimation

            set.interpolator = DecelerateInterpolator()
            set.fillAfter = true
            set.isFillEnabled = true

            // Expanding: the layout is measured at the parent's exact width with an unspecified
            // height to get its full content height. It is then set to 1 pixel tall before being
            // made visible, so the animation grows it from nearly nothing.
            if (plotViewLayout.visibility == View.GONE) {
                plotViewLayout.run {
                    val parentView = parent as View
                    val matchParentMeasureSpec = View.MeasureSpec.makeMeasureSpec(parentView.width, View.MeasureSpec.EXACTLY)
                    val wrapContentMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    measure(matchParentMeasureSpec, wrapContentMeasureSpec)
                    val newHeight = measuredHeight
                    layoutParams.height = 1
                    visibility = View.VISIBLE

                    val animation = ExpandHeightAnimation(this, newHeight)

                    // The duration is the height in dp, taken as milliseconds, so the speed stays
                    // the same for any height; for example, 480 px at density 3 gives 160 ms.
                    animation.duration = (newHeight / context.resources.displayMetrics.density).toInt().toLong()
                    animation.setAnimationListener(ExpandAnimationListener(this@MapDetailFragment))

                    startAnimation(animation)
                }

                // Turns the expand arrow half a turn about its own centre; the collapse branch
                // turns it from 180 back to 0, and fillAfter holds the final angle.
                animation = RotateAnimation(
                    0f, -180f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            } else {
                plotViewLayout.run {
                    // Collapsing starts from the height measured now, and uses the same
                    // one-millisecond-per-dp duration as expanding.
                    val oldHeight = measuredHeight
                    val animation = CollapseAnimation(this, oldHeight)

                    animation.duration = (oldHeight / context.resources.displayMetrics.density).toInt().toLong()
                    animation.setAnimationListener(CollapseAnimationListener(this@MapDetailFragment))

                    startAnimation(animation)
                }

                animation = RotateAnimation(
                    180f, 0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
            }

            animation.duration = 300
            animation.fillAfter = true
            set.addAnimation(animation)
            expandElevationButton.startAnimation(set)
            // Closes the options menu whenever the plot area is toggled.
            collapseIfExpanded()
        }
        // The mode and the pager page are changed together, because pagingEnabled is false and
        // swipes cannot move the pager.
        elevationText.setOnClickListener {
            setMode(MODE_NONE)
            plotView.setCurrentItem(0, true)
        }
        speedText.setOnClickListener {
            setMode(MODE_ELEVATION)
            plotView.setCurrentItem(MODE_ELEVATION, true)
        }

        mapView.setActions({
            collapseIfExpanded()
        }, {})
        mapView.setOnMapClickListener {
            collapseIfExpanded()
        }
        // The first gesture callback is ignored. The second builds Bounds from (max, min) but
        // sends (min, max) to the presenter, and only when no bounds were stored yet or
        // boundsChanged reports a difference.
        mapView.setGestureListeners({ _, _ -> }, { max, min ->
            val newBounds = Bounds(max, min)
            val currentBounds = lastBounds

            if (currentBounds == null || boundsChanged(currentBounds, newBounds)) {
                lastBounds = newBounds
                withPresenter(FitBoundsAction(min, max))
            }
        })
        goBackButton.setOnClickListener {
            withPresenter(ClearAction.INSTANCE)
        }

        plotView.pagingEnabled = false
        plotView.adapter = pagerAdapter

        // setOnClickListener makes a view clickable, so these lines turn that off again; the mode
        // labels react to taps only once they are made clickable again.
        elevationText.isClickable = false
        speedText.isClickable = false
    }

    override fun showRouteSaved(bundle: Bundle) {
        showDialog(LandmarkDetailFragment::class, bundle)
    }

    override fun showLandmark(landmark: LandmarkSummary) {
        mapView.centerOn(Coordinate(landmark.latitude, landmark.longitude), true) { _, _ -> }
    }

    /**
     * Writes the distance label followed by the value; setMode passes an empty string so that only
     * the label remains.
     */
    override fun showRouteId(string: String) {
        distanceText.visibility = View.VISIBLE
        distanceText.text = context.getString(R.string.distance) + " " + string
    }

    /**
     * A false value hides the edit button at once; a true value does not show it, because it
     * appears only when toggleExpanded opens the menu.
     */
    override fun setSaveable(saveable: Boolean) {
        infoVisible = saveable

        if (!saveable) {
            editRouteButton.visibility = View.GONE
        }
    }

    override fun showSegments(points: List<Plot>) {
        // Reads points[0], so an empty list throws. If the first plot has fewer than 5 points, the
        // whole elevation frame is hidden and the pager gets no items.
        if (points[0].points.size >= 5) {
            // Each plot is given callbacks and then returned as the same object: selecting a point
            // sends SelectPoiAction, and unselecting clears the marker and labels through
            // showPoint(null).
            pagerAdapter.setItems(points.map {
                it.callbackSelected = { pointF ->
                    withPresenter(SelectPoiAction(this, pointF))
                }
                it.callbackUnselected = {
                    showPoint(null)
                }
                return@map it
            })
        } else {
            elevationFrame.visibility = View.GONE
        }
    }

    override fun showPoints(points: Iterator<TrackPoint>, zoom: Boolean) {
        mapView.addPolyline(
                Polyline(
                        points,
                        R.color.colorPrimary,
                        false,
                        "",
                        if (zoom) ZoomOptions(false, 15) else null
                )
        )
        // The iterator must really be a PoiItem, because first() and last() come from that type
        // and the cast throws for any other iterator.
        val start = (points as PoiItem).first()
        mapView.addMarker(Marker(Coordinate(start.latitude, start.longitude), getString(R.string.start), R.drawable.start_marker, PointType.START.name))
        val finish = points.last()
        mapView.addMarker(Marker(Coordinate(finish.latitude, finish.longitude), getString(R.string.finish), R.drawable.finish_marker, PointType.FINISH.name))
    }

    override fun showRouteKey(string: String) {
        altitudeText.visibility = View.VISIBLE
        altitudeText.text = context.getString(R.string.speed) + " " + string
    }

    override fun showWaypoints(pois: List<Poi>) {
        // Deleted, pause and image waypoints are skipped. A marker is added only when the context
        // is present and getPinPoiTypeForMarker returns an icon for the type.
        if (pois.isEmpty()) return

        // Don't show deleted points and pauses and image pois
        pois.filter { it.status != TrackStatus.DELETED && it.type != PointCategory.PAUSE && it.type != PointCategory.IMAGE }
                .forEach { poi ->
                    context?.getPinPoiTypeForMarker(poi.type)?.let {
                        mapView.addMarker(
                                Marker(
                                        Coordinate(poi.latitude, poi.longitude),
                                        poi.title ?: "",
                                        it,
                                        poi.id?.toString() ?: poi.key ?: PointType.POI.name,
                                        {
                                            withPresenter(OpenPoiAction(poi))
                                        },
                                        false, 0, 96
                                )
                        )
                    }
                }
    }

    override fun hideRouteMap() {
        mapView.clearPolylines()
        mapView.clearMarkers()
    }

    override fun showRouteDeleted(bundle: Bundle) {
        // The dialog's result is handed back to the presenter to restore the waypoints.
        showDialog(PoiDetailDialog::class, bundle) { result ->
            withPresenter(RestorePoisAction(result))
        }
    }

    override fun showUnit(mapType: MapType) {
        mapView.switchMapType(mapType)
    }

    override fun showRouteName(string: String) {
        altitudeText.visibility = View.VISIBLE
        altitudeText.text = context.getString(R.string.altitude) + " " + string
    }

    override fun onPause() {
        wasPaused = true
        super.onPause()
    }

    override fun onStart() {
        // Skipped on the first start, since wasPaused is still false then; the flag is cleared so
        // that a second start without a pause does no refresh.
        if (wasPaused) {
            mapView.refreshMapType()
        }

        wasPaused = false

        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showRouteEditor(bundle: Bundle) {
        // The editor dialog's result is passed back to the presenter as a RestoreStateAction.
        showDialog(EditRouteDialog::class, bundle) { result ->
            withPresenter(RestoreStateAction(result))
        }
    }

    override fun setRouteFavorite(value: Boolean) {
        // Only changes whether the progress bar is visible.
        progressBar.visibility = if (value) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Adds one user marker per landmark; tapping a marker sends RouteKeyAction for that landmark
     * to the presenter.
     */
    override fun showLandmarkList(landmarks: List<LandmarkSummary>) = landmarks.forEach { landmark ->
        mapView.addUserMarker(
                Marker(
                        Coordinate(landmark.latitude, landmark.longitude),
                        landmark.name,
                        landmark.type.getLandmarkIcon(),
                        landmark.id,
                        {
                            withPresenter(RouteKeyAction(landmark))
                        },
                        false,
                        0
                )
        )
    }

    override fun showPoint(point: TrackPoint?) {
        // The point is stored under the current mode, so that switching modes can bring it back
        // later.
        if (currentMode == MODE_NONE) {
            startPoint = point
        } else if (currentMode == MODE_ELEVATION) {
            finishPoint = point
        }

        // A non-null point moves the target marker to it. A null point removes that marker and
        // makes both labels INVISIBLE, which keeps their layout space.
        if (point != null) {
            mapView.updateLocation(Coordinate(point.latitude, point.longitude), 1, R.drawable.target)
        } else {
            mapView.removeLocation()
            altitudeText.visibility = View.INVISIBLE
            distanceText.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed(): Boolean {
        // Back does the same as the go-back button and always returns true, so the back press is
        // consumed here.
        withPresenter(ClearAction.INSTANCE)

        return true
    }

    private fun collapseIfExpanded() {
        if (expanded) {
            toggleExpanded()
        }
    }

    /**
     * Does nothing when the mode is unchanged or not one of the two modes. Otherwise it resets the
     * labels, recolours the two mode texts, and sets currentMode before showPoint so that the
     * restored point is stored back in the right slot. For example, selecting A in MODE_NONE
     * stores startPoint = A; switching to MODE_ELEVATION shows finishPoint, which is null at first
     * and so clears the marker and the labels; switching back shows A again.
     */
    fun setMode(mode: Int) {
        if (currentMode != mode) {
            if (mode == MODE_NONE) {
                showRouteName("")
                showRouteId("")
                elevationText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
                speedText.setTextColor(ContextCompat.getColor(context, R.color.greyText))
                currentMode = MODE_NONE
                showPoint(startPoint)
            } else if (mode == MODE_ELEVATION) {
                showRouteKey("")
                showRouteId("")
                elevationText.setTextColor(ContextCompat.getColor(context, R.color.greyText))
                speedText.setTextColor(ContextCompat.getColor(context, R.color.difficulty_medium))
                currentMode = MODE_ELEVATION
                showPoint(finishPoint)
            }
        }
    }

    private fun toggleExpanded() {
        // Avoid multiple clicks
        if (animating) return

        // Both the animating flag and the disabled button block further toggles until the last
        // slide calls its callback.
        animating = true

        rightOptionsButton.isClickable = false

        val callback = {
            expanded = true
            rightOptionsButton.isClickable = true
            animating = false
        }

        // Collapsing runs in the reverse order of expanding: the edit button slides up first and
        // then the map type button. The map type button is set to GONE only once its own slide has
        // finished.
        if (expanded) {
            val callback = {
                mapTypeButton.visibility = View.GONE
                expanded = false
                rightOptionsButton.isClickable = true
                animating = false
            }

            rightOptionsButton.setImageResource(R.drawable.menu_points)

            if (infoVisible) {
                editRouteButton.slideUp {
                    editRouteButton.visibility = View.GONE

                    mapTypeButton.slideUp(callback)
                }
            } else {
                mapTypeButton.slideUp(callback)
            }
        } else {
            // Expanding shows the map type button before sliding it down. If infoVisible is set,
            // the edit button then slides down after it, and only then are the menu state and the
            // button restored.
            rightOptionsButton.setImageResource(R.drawable.drop_up)
            mapTypeButton.visibility = View.VISIBLE

            mapTypeButton.slideDown {
                if (infoVisible) {
                    editRouteButton.visibility = View.VISIBLE
                    editRouteButton.slideDown { callback() }
                } else {
                    callback()
                }
            }
        }
    }
}
