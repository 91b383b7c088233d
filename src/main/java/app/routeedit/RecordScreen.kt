/*
 * A fragment that inflates the record layout, wires every control to RecordPresenter and draws
 * whatever the presenter reports: track and route lines, POI and landmark markers, stats values,
 * the two plots and the record button state. setupViews binds the views and their listeners first,
 * and onReady then starts the presenter's recording observation. All view fields are lazy lookups
 * through requireView, so they can only be touched once the fragment's view exists. Four fields
 * carry state between callbacks: selectedTab for the plot tabs, panelExpanded and
 * transitionRunning for the options slide, and routeHint for interpreting the record button.
 * Screens it opens return their bundle to the presenter through a result handler object.
 */
package app.routeedit

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.detail.actions.LoginDialog
import app.dialog.maptype.MapTypeDialog
import app.insurance.buy.BuyInsuranceFragment
import app.landmark.detail.LandmarkDetailFragment
import app.map.cluster.DrawerView
import app.map.util.getLandmarkIcon
import app.map.util.getPinPoiType
import app.map.util.setStatusBarPaddingTop
import app.model2.LandmarkSummary
import app.model2.Poi
import app.model2.TrackPoint
import app.navigation.section.NavSection
import app.photo.attach.AlmeVelDialog
import app.poidetail.PoiDetailDialog
import app.recording.BaseFragment
import app.recording.LocationPermissions
import app.route.chart.plot.Plot
import app.route.edit.EditRouteDialog
import app.route.editor.CoordinatesReadyAction
import app.route.editor.MapView
import app.route.editor.RecordPresenter
import app.route.editor.RecordView
import app.routeedit.views.DragDropInfoLayout
import app.ui.insurance.InsurancesFragment
import app.units.MapType
import app.units.StatField
import com.jalbeto.android.R
import com.jalbeto.android.commons.maps.PRMap
import com.jalbeto.android.commons.views.PlotView
import com.jalbeto.android.record.record.views.StateButton
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import e.a.b.f.route.snap.RouteSnapper
import e.a.b.f.route.state.RouteState
import kotlin.reflect.KClass

/**
 * The record screen (MainView.showHome): the map with the track being recorded and the route being
 * followed, the stats panel, the elevation and speed plots and the record button. It is the view and
 * the router of RecordPresenter; what it does on a tap goes to the presenter through the actions of
 * this package, and the screens it opens report back through the result handlers beside it.
 */
class RecordScreen : BaseFragment<RecordPresenter>(), MapView, RecordView {

    companion object {
        /**
         * Marks the tab of the given plot page as the selected one; -1 selects none.
         */
        @JvmStatic
        fun selectTab(screen: RecordScreen, index: Int) {
            screen.selectedTab = index
            // Only the selected tab gets full alpha. Index 1 leaves elevation at 0.5 and speed at
            // 1.0, and -1 leaves both at 0.5.
            screen.elevationText.alpha = if (index == 0) 1.0f else 0.5f
            screen.speedText.alpha = if (index == 1) 1.0f else 0.5f
        }
    }

    /** The plot page whose tab is selected, -1 while the tabs fade. */
    @JvmField
    var selectedTab = 0

    /** True while the map type and edit buttons are shown. */
    @JvmField
    var panelExpanded = false

    /** True while those buttons slide; the options button waits for it. */
    @JvmField
    var transitionRunning = false

    /** What the record button offers now, as the presenter last reported it. */
    private var routeHint: RouteState = RouteState.START

    /**
     * Each lookup runs on first access and is cached. requireView throws if there is no view yet,
     * and !! throws if the id is missing from the layout.
     */
    private val mainLayout: ViewGroup by lazy { requireView().findViewById<ViewGroup>(R.id.screen_record_main_layout)!! }
    private val drawerLayout: DrawerLayout by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_record_drawer_layout)!! }
    private val drawerContainer: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_record_drawer)!! }
    private val menuButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_menu)!! }
    private val map: PRMap by lazy { requireView().findViewById<PRMap>(R.id.screen_record_map)!! }
    private val infoContainer: FrameLayout by lazy { requireView().findViewById<FrameLayout>(R.id.screen_record_info_container)!! }
    private val stateButton: StateButton by lazy { requireView().findViewById<StateButton>(R.id.screen_record_state_button)!! }
    private val addPoiButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_add_poi)!! }
    private val insuranceButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_insurance)!! }
    private val progressBar: ProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_record_progress)!! }
    private val plotLayout: View by lazy { requireView().findViewById<View>(R.id.screen_record_plot_layout)!! }
    /**
     * Unlike the views above, these are not private, so code outside the class can reach them.
     */
    val rightOptionsButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_right_options)!! }
    val mapTypeButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_map_type)!! }
    val editRouteButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_edit_route)!! }
    val actualPositionButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_record_actual_position)!! }
    val plotViewPager: ViewPager by lazy { requireView().findViewById<ViewPager>(R.id.screen_record_plot_pager)!! }
    val elevationText: TextView by lazy { requireView().findViewById<TextView>(R.id.screen_record_elevation_text)!! }
    val speedText: TextView by lazy { requireView().findViewById<TextView>(R.id.screen_record_speed_text)!! }

    /**
     * Built in code rather than found in the layout; setupViews puts it into infoContainer.
     */
    private val infoLayout: DragDropInfoLayout by lazy { DragDropInfoLayout(requireContext()) }
    private val drawerView: DrawerView by lazy {
        DrawerView(requireContext(), NavSection.RECORD) { section ->
            drawerLayout.closeDrawer(Gravity.LEFT)
            NavigationBarAction(NavigationHolder(this)).invoke(section)
        }
    }
    /**
     * Page 0 is the elevation plot and page 1 the speed plot, matching the tab texts;
     * showRouteItems fills them by index.
     */
    private val plots: List<PlotView> by lazy { listOf(PlotView(requireContext(), null), PlotView(requireContext(), null)) }

    override fun getLayoutId(): Int = R.layout.screen_record

    override fun getViewModelClass(): KClass<RecordPresenter> = RecordPresenter::class

    override fun setupViews() {
        requireContext().setStatusBarPaddingTop(mainLayout)
        requestPermissions(LocationPermissions.permissions, 0)

        // Removing before adding keeps a repeated call from adding the same child twice, because
        // addView throws when the child already has a parent.
        drawerContainer.removeView(drawerView)
        drawerContainer.addView(drawerView)
        menuButton.setOnClickListener { drawerLayout.openDrawer(Gravity.LEFT) }

        infoLayout.singleRecordMode = true
        infoContainer.removeView(infoLayout)
        infoContainer.addView(infoLayout)
        infoLayout.setLambdaOnChangeDirectionClick { withPresenter(ToggleClickHandler.INSTANCE) }
        infoLayout.setLambdaOnOrderChanged { order -> withPresenter(MapListAction(order)) }

        // STOP is what the button shows for the START hint (see showRouteHint), which matches
        // routeHint's initial value before the presenter reports.
        stateButton.setState(RouteState.STOP)
        stateButton.setOnButtonChangeState(object : StateButton.StateChangeCallback {
            override fun onStateChanged(state: RouteState) {
                onRecordButton(state)
            }
        })

        addPoiButton.setOnClickListener { withPresenter(MapReadyAction.INSTANCE) }
        insuranceButton.setOnClickListener { withPresenter(MapLoadAction.INSTANCE) }
        editRouteButton.setOnClickListener { withPresenter(MapFetchAction.INSTANCE) }
        actualPositionButton.setOnClickListener { withPresenter { CoordinatesReadyAction(this).invoke() } }
        mapTypeButton.setOnClickListener {
            openScreen(MapTypeDialog::class, Bundle()) { BundleMapTypeListener(this).invoke(it) }
        }
        rightOptionsButton.setOnClickListener {
            // The guard drops taps while a slide runs. Nothing in this file sets transitionRunning
            // or panelExpanded back, or makes the button clickable again.
            if (!transitionRunning) {
                transitionRunning = true
                rightOptionsButton.isClickable = false
                // When expanded, the edit button is hidden at once and the panel slide runs.
                // Otherwise the map type and position buttons are made visible before the button
                // slide runs.
                if (panelExpanded) {
                    editRouteButton.visibility = View.GONE
                    ShowPanelAction(PanelHolder(this)).invoke()
                } else {
                    mapTypeButton.visibility = View.VISIBLE
                    actualPositionButton.visibility = View.VISIBLE
                    ShowButtonAction(ButtonHolder(this)).invoke()
                }
            }
        }

        plotViewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = plots.size

            // Identity is the right test because instantiateItem returns the page view itself as
            // the key.
            override fun isViewFromObject(view: View, item: Any): Boolean = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The PlotView instances are reused, so destroyItem must detach them before the
                // same page is instantiated again.
                container.addView(plots[position])
                return plots[position]
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        plotViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                // A drag fades both tabs from 1.0 to 0.5; selecting a page fades them back, and
                // the animation listeners act when each fade ends.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    fade(1.0f, 0.5f).also { it.setAnimationListener(FadeOutListener(this@RecordScreen)) }
                }
            }

            override fun onPageSelected(position: Int) {
                fade(0.5f, 1.0f).also { it.setAnimationListener(AnimationEndListener(this@RecordScreen)) }
            }
        })
        // A tap sets the page and the tab directly, without waiting for the pager's fade.
        elevationText.setOnClickListener { plotViewPager.currentItem = 0; selectTab(this, 0) }
        speedText.setOnClickListener { plotViewPager.currentItem = 1; selectTab(this, 1) }
        selectTab(this, 0)

        // Both gesture callbacks send the same action with their from and to coordinates.
        map.setGestureListeners({ from, to -> withPresenter(MapDistanceAction(from, to)) },
                { from, to -> withPresenter(MapDistanceAction(from, to)) })
    }

    override fun onReady() {
        // Observation starts before MapCloseAction is sent, so the presenter is already
        // recording-aware when that action runs.
        withPresenter { observeRecording() }
        withPresenter(MapCloseAction.INSTANCE)
    }

    private fun fade(from: Float, to: Float): AlphaAnimation {
        // One animation object is started on both texts, so they fade together. fillAfter keeps
        // the end alpha once the 200 ms are over.
        val animation = AlphaAnimation(from, to)
        animation.duration = 200
        animation.fillAfter = true
        elevationText.startAnimation(animation)
        speedText.startAnimation(animation)
        return animation
    }

    /**
     * The record button reports the state it was released in; what that means depends on what it
     * offered at the time.
     */
    private fun onRecordButton(state: RouteState) {
        // The stored hint decides first. With hint START the button starts a recording whatever
        // state it reports. Only for other hints does the reported state choose, for example hint
        // PAUSE and state STOP calls stopRecording; any other state does nothing.
        when (routeHint) {
            RouteState.START -> withPresenter { startRecording() }
            RouteState.CANCEL -> withPresenter { cancelRecording() }
            RouteState.RESUME -> withPresenter { resumeRecording() }
            else -> when (state) {
                RouteState.PAUSE -> withPresenter { pauseRecording() }
                RouteState.STOP -> withPresenter { stopRecording() }
                else -> {}
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is consumed only to close an open drawer; false lets the caller handle it.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT)
            return true
        }
        return false
    }

    // MapView: what the presenter shows

    override fun refresh() {
        // Clears every line and marker; the presenter redraws afterwards.
        map.clearPolylines()
        map.clearMarkers()
    }

    override fun setLoading(loading: Boolean) {
        progressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setPosition(points: Iterator<TrackPoint>) {
        // The points are read from the iterator as it is passed, so a spent iterator draws
        // nothing.
        map.addPolylineFromIterator(points) {}
    }

    override fun setPoiHighlighted(poi: Poi, highlighted: Boolean) {
        // Highlighted and selected both redraw the marker, passing the flag on as the editable
        // value that a tap later hands to the presenter.
        addPoiMarker(poi, highlighted)
    }

    override fun setPoiSelected(poi: Poi, selected: Boolean) {
        addPoiMarker(poi, selected)
    }

    /**
     * The tag falls back from id to key to the coordinates. A POI without id or key at 45.0, 7.5
     * gets "poi_45.0,7.5". showPoi removes by the same tag, so both must use this function.
     */
    private fun poiTag(poi: Poi): String = "poi_" + (poi.id ?: poi.key ?: "${poi.latitude},${poi.longitude}")

    private fun addPoiMarker(poi: Poi, editable: Boolean) {
        // A missing title shows as an empty label. The tap captures this POI and flag in
        // CameraCaptures for MapCameraAction.
        map.addMarker(Marker(Coordinate(poi.latitude, poi.longitude), poi.title ?: "", poi.type.getPinPoiType(),
                poiTag(poi), { withPresenter(MapCameraAction(CameraCaptures(poi, editable))); Unit }, false, 2))
    }

    override fun setVisible(visible: Boolean) {
        plotLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled2(enabled: Boolean) {
        editRouteButton.isEnabled = enabled
        menuButton.isEnabled = enabled
    }

    private fun showStat(field: StatField, text: String) {
        // Each show method below writes its text into one stats field of the info layout.
        infoLayout.updateValue(field, text)
    }

    override fun showAlert(text: String) = showStat(StatField.AVG_PACE, text)

    override fun showCaption(text: String) = showStat(StatField.ALTITUDE, text)

    /**
     * A hidden count shows "-" rather than a number.
     */
    override fun showCount(visible: Boolean, count: Int) = showStat(StatField.SATELLITES, if (visible) count.toString() else "-")

    override fun showError(text: String) {
        // Unlike most show methods, this one uses a short toast instead of a stats field.
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun showInfo(text: String) = showStat(StatField.CALORIES, text)

    override fun showHint(text: String) = showStat(StatField.ELEVATION_DOWN, text)

    override fun showLabel(text: String) = showStat(StatField.AVG_SPEED, text)

    override fun showMessage(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    override fun showNote(text: String) = showStat(StatField.PACE, text)

    override fun showTip(text: String) = showStat(StatField.PAUSED, text)

    override fun showTitle(text: String) = showStat(StatField.DISTANCE, text)

    override fun showSubtitle(text: String) = showStat(StatField.ELEVATION_UP, text)

    /**
     * showTitle writes the same DISTANCE field, so whichever of the two is called later is what is
     * shown.
     */
    override fun showWarning(text: String) = showStat(StatField.DISTANCE, text)

    override fun showSpeed(text: String) = showStat(StatField.SPEED, text)

    override fun showTextMessage(text: String) = showStat(StatField.REMAINING, text)

    override fun showToast(message: String) = showStat(StatField.TIME, message)

    /**
     * Called for each POI that leaves the presenter's list (ReceiverItemSetter kind 0): its marker
     * goes.
     */
    override fun showPoi(poi: Poi) {
        // Removal matches the coordinate and tag that addPoiMarker used; a POI whose id, key or
        // position changed since it was drawn will not be found.
        map.removeMarker(Coordinate(poi.latitude, poi.longitude), poiTag(poi))
    }

    override fun showPois(points: Iterator<TrackPoint>, enabled: Boolean) {
        // The followed route is drawn in the primary colour and tagged "followed".
        map.addPolyline(Polyline(points, ContextCompat.getColor(requireContext(), R.color.colorPrimary), false, "followed", null, null, 32))
    }

    /**
     * A landmark leaves the map when more than the presenter keeps have been shown.
     */
    override fun showPoiGroup(landmarkSummary: LandmarkSummary) {
        // The "landmark_" tag matches the one showRoutes gives each landmark marker.
        map.removeMarker(Coordinate(landmarkSummary.latitude, landmarkSummary.longitude), "landmark_" + landmarkSummary.id)
    }

    override fun showPoiList(points: Iterator<TrackPoint>, snapper: RouteSnapper?) {
        map.addPolylineFromIterator(points) {}
    }

    override fun showMarkers(fields: List<StatField>, enabled: Boolean) {
        infoLayout.setSummaryMode(false)
    }

    override fun showRoute(trackPoint: TrackPoint) {
        map.addRoutePoint(Coordinate(trackPoint.latitude, trackPoint.longitude))
    }

    override fun showRouteHint(routeState: RouteState) {
        // The hint is stored for onRecordButton and shown as the button state in the mapping
        // below. For example, hint RESUME shows PAUSE, and states outside the three cases are
        // shown as they are.
        routeHint = routeState
        stateButton.setState(when (routeState) {
            // START offers a new recording (the play icon); PAUSE offers pausing or stopping the
            // running one.
            RouteState.START -> RouteState.STOP
            RouteState.PAUSE -> RouteState.START
            RouteState.RESUME -> RouteState.PAUSE
            else -> routeState
        })
    }

    override fun showRouteDetail(trackPoint: TrackPoint) {
        // The location marker uses the point's bearing, so it turns with the heading.
        map.updateLocation(Coordinate(trackPoint.latitude, trackPoint.longitude), trackPoint.bearing, R.drawable.blue_map_point)
    }

    override fun showRouteItems(plots: List<Plot>) {
        // Plots beyond the two pages are dropped by the index guard. Each page gets the plot's own
        // axis converters.
        plots.forEachIndexed { index, plot ->
            if (index < this.plots.size) this.plots[index].setData(plot.points, { plot.convX.invoke(it) }, { plot.convY.invoke(it) })
        }
    }

    override fun showRoutes(summaries: List<LandmarkSummary>) {
        // Markers are added for each summary in the list. A tap sends MapKeyAction with that
        // landmark.
        summaries.forEach { landmark ->
            map.addMarker(Marker(Coordinate(landmark.latitude, landmark.longitude), landmark.name, landmark.type.getLandmarkIcon(),
                    "landmark_" + landmark.id, { withPresenter(MapKeyAction(LandmarkMarkerClick(landmark))); Unit }, false, 1))
        }
    }

    override fun moveCamera(latitude: Double, longitude: Double) {
        // The completion callback ignores its arguments; the true flag is passed on to centerOn.
        map.centerOn(Coordinate(latitude, longitude), true) { _, _ -> }
    }

    override fun showOverlay(mapType: MapType) {
        map.switchMapType(mapType)
    }

    override fun setControls(enabled: Boolean, expanded: Boolean) {
        // expanded controls whether the insurance button is visible, and enabled only its selected
        // look.
        insuranceButton.visibility = if (expanded) View.VISIBLE else View.GONE
        insuranceButton.isSelected = enabled
    }

    // RecordView: the screens the presenter opens; each result goes back through a handler

    override fun showPoiDetails(bundle: Bundle) {
        openScreen(LandmarkDetailFragment::class, bundle)
    }

    override fun showEditor(bundle: Bundle) {
        // This and showSaved route their results through the same ResultChecker.
        openScreen(BuyInsuranceFragment::class, bundle) { withPresenter(ResultChecker(it)) }
    }

    override fun showPoi(bundle: Bundle, editable: Boolean) {
        // The editable flag chooses which dialog opens; both return their bundle through
        // BundleRestorer.
        openScreen(if (editable) AlmeVelDialog::class else PoiDetailDialog::class, bundle) { withPresenter(BundleRestorer(it)) }
    }

    override fun showSummary(bundle: Bundle) {
        // showStatus opens the same dialog but returns its result through BundleHandler, so the
        // handler depends on which method opened it.
        openScreen(EditRouteDialog::class, bundle) { withPresenter(RouteSelector(it)) }
    }

    override fun showError(bundle: Bundle) {
        openScreen(AlmeVelDialog::class, bundle) { withPresenter(PlainBundleRestorer(it)) }
    }

    override fun showRecord(bundle: Bundle) {
        openScreen(LoginDialog::class, bundle) { withPresenter(ResultSubmitter(it)) }
    }

    override fun showStatus(bundle: Bundle) {
        openScreen(EditRouteDialog::class, bundle) { withPresenter(BundleHandler(it)) }
    }

    override fun showSaved(bundle: Bundle) {
        openScreen(InsurancesFragment::class, bundle) { withPresenter(ResultChecker(it)) }
    }
}
