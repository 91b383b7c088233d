/*
 * Shows route search results as markers on a map, with a swipeable pager of route cards
 * underneath, and keeps the map and the pager in step. The presenter pushes data in through the
 * view methods, mainly showRouteList, which refills the pager adapter and adds one marker per
 * RouteSummary. User input goes back out as action objects or calls passed to withPresenter. That
 * input includes typing, map and marker taps, pager swipes and buttons. showRoute is the centre of
 * selection: it highlights a marker, restores the previous one, slides the pager in and may
 * recenter the map, while selectedRoute, firstLoad, showEmptyScreen and pageScrollState carry
 * state between these callbacks.
 */
package app.map.action

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import app.main.ui.explorer.routes.search.SearchRoutesScreen
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker
import e.a.a.e.d.geo.Polyline
import app.map.list.RoutePagerAdapter
import app.map.util.createDrawableSelectedRoute
import app.map.util.getMarker
import app.map.util.getRouteColor
import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.setStatusBarPaddingTop
import app.map.views.RouteItemView2
import app.map.views.SearchOptionsView
import app.mapdetail.RouteDetailScreen
import app.model2.RouteBase
import app.model2.RouteSummary
import app.model2.TrackPoint
import app.data.geo.Address2
import app.profile2.ProfileScreen
import app.recording.BaseFragment
import app.recording.LocationPermissions
import e.a.a.e.zoom.ZoomOptions
import app.route.type.PointType
import app.routes.searchmap.SearchRoutesMapPresenter
import app.routes.searchmap.SearchRoutesNavigator
import app.routes.searchmap.SearchRoutesView
import app.ui.watchers.TextChangeWatcher
import com.jalbeto.android.R
import com.jalbeto.android.commons.maps.PRMap
import com.jalbeto.android.commons.views.ClickableViewPager

class SearchRoutesMapFragment : BaseFragment<SearchRoutesMapPresenter>(), SearchRoutesView, SearchRoutesNavigator {

    /**
     * Each lazy lookup calls requireView, so reading one of these views before the fragment's view
     * exists throws IllegalStateException; after the first read the found view is cached.
     */
    private val mapView: PRMap by lazy { requireView().findViewById<PRMap>(R.id.screen_search_routes_map_map) }
    val routesPager: ClickableViewPager by lazy { requireView().findViewById<ClickableViewPager>(R.id.screen_search_routes_map_routes_pager) }
    val pagerLayout: FrameLayout by lazy { requireView().findViewById<FrameLayout>(R.id.screen_search_routes_map_pager_layout) }
    val goListView: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_search_routes_map_go_list) }
    val goListAltView: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_search_routes_map_go_list2) }
    private val mainLayout: RelativeLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_search_routes_map_main_layout) }
    private val searchText: EditText by lazy { requireView().findViewById<EditText>(R.id.screen_search_routes_map_search_text) }
    private val clearSearchButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_search_routes_map_clear_search) }
    private val emptyScreen: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_search_routes_map_empty_screen) }
    private val errorScreen: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_search_routes_map_error_screen) }
    private val errorMessage: TextView by lazy { requireView().findViewById<TextView>(R.id.screen_search_routes_map_error_message) }

    /**
     * Created once with the fragment; showRouteList replaces its item list in place instead of
     * creating a new adapter.
     */
    private val routesAdapter: RoutePagerAdapter = RoutePagerAdapter()

    /**
     * Stays true until the first non-empty list arrives. While it is true, showRoute does not
     * recenter the map, and showRouteList selects the first route and moves the camera to it. An
     * IME search sets it back to true.
     */
    private var firstLoad = true

    override fun getViewModelClass() = SearchRoutesMapPresenter::class
    override fun getLayoutId() = R.layout.screen_search_routes_map

    /**
     * Uses request code 0; onRequestPermissionsResult reacts to the result without looking at the
     * code.
     */
    private val requestPermissionsAction = {
        requestPermissions(LocationPermissions.permissions, NO_FLAGS)
    }

    companion object {
        const val NO_FLAGS = 0
    }

    private val popUpView by lazy {
        SearchOptionsView(context).apply {
            id = R.id.search_routes_map_screen_pop_up_view
        }
    }

    /**
     * Full width and as tall as its content; it is built focusable, but setupViews switches focus
     * off so key input keeps going to the search field while suggestions show.
     */
    private val popupWindow by lazy {
        PopupWindow(
            popUpView,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            true/*Focusable*/
        )
    }

    /**
     * Last query written into or committed from the field; onResume writes it back when the field
     * text differs.
     */
    private var searchQuery: String = ""
    private var selectedRoute: RouteSummary? = null

    /**
     * Set by showRouteList when a list is empty; hideRoutePanel reveals emptyScreen only while
     * this is true.
     */
    private var showEmptyScreen = false
    /**
     * Last ViewPager scroll state, compared in the page listener to spot a drag that turns into a
     * settle.
     */
    private var pageScrollState = 0

    private var routeList: List<RouteBase>? = null

    override fun setupViews() {
        setStatusBarPaddingTop(context, mainLayout)

        // Start with the pager hidden and the alternate list button shown; showRoute and
        // hideRoutePanel swap these states.
        routesPager.visibility = View.GONE
        pagerLayout.visibility = View.INVISIBLE

        goListAltView.visibility = View.VISIBLE
        goListView.visibility = View.GONE

        popupWindow.isFocusable = false
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow.isOutsideTouchable = true

        // Clearing the field fires the text watcher with empty text, which hides the popup lists,
        // before the search is closed and the pick is passed on.
        popUpView.setOnUserClick {
            searchText.text.clear()
            hideSearch()
            withPresenter(SetUserAction(it))
        }
        popUpView.setOnAddressClick {
            searchText.text.clear()
            hideSearch()
            withPresenter(ResetMapCenterAction(it))
        }

        // Runs on every setupViews call, so permissions are requested each time the view is set
        // up.
        requestPermissionsAction()

        clearSearchButton.setOnClickListener { withPresenter(ToggleStateAction.INSTANCE) }

        goListView.setOnClickListener { withPresenter(RefreshAction.INSTANCE) }

        goListAltView.setOnClickListener { withPresenter(ClearStateAction.INSTANCE) }

        // A map tap closes the search. With the pager showing, it restores the selected marker's
        // normal icon, removes track lines and slides the pager out; selectedRoute is cleared only
        // when that slide ends.
        mapView.setOnMapClickListener {
            hideSearch()
            if (routesPager.visibility == View.VISIBLE) {
                selectedRoute?.let {
                    // The id is built the same way as when markers are added, so the update finds
                    // the same marker: id 42 gives "42", a null id with key "abc" gives "abc", and
                    // with both null the ROUTE type name is used.
                    mapView.updateMarkerIcon(
                        Coordinate(it.latitude, it.longitude),
                        it.getMarker(),
                        it.id?.toString() ?: it.key ?: PointType.ROUTE.name,
                        false
                    )
                }
                mapView.clearPolylines()
                hideRoutePanel()
            }
        }

        mapView.setActions({
            hideSearch()
        }, {})

        // The gesture callback delivers (max, min) and passes them on in (min, max) order, as
        // moveCamera and showRoute also do.
        mapView.setGestureListeners({ max, min ->
            withPresenter(FitAltBoundsAction(min, max))
        }, { _, _ -> })

        // Lets pages draw into the pager's padding, so neighbouring cards can show at the edges
        // when the layout sets padding.
        routesPager.clipToPadding = false
        routesPager.adapter = routesAdapter
        // Only RouteSummary items lead to RouteBundleAction; other RouteBase items do nothing when
        // picked.
        routesAdapter.onItemSelected = { route ->
            if (route is RouteSummary) {
                withPresenter(RouteBundleAction(route))
            }
        }

        routesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            var addressSelected = false
            override fun onPageScrollStateChanged(state: Int) {
                // A drag followed by settling marks the next selection as user-driven; settling
                // back to idle clears the mark. For example, states 1 then 2 set the flag. A
                // programmatic smooth scroll goes from 0 straight to 2, so the flag stays false.
                if (pageScrollState == ViewPager.SCROLL_STATE_DRAGGING &&
                    state == ViewPager.SCROLL_STATE_SETTLING
                ) {
                    addressSelected = true
                } else if (pageScrollState == ViewPager.SCROLL_STATE_SETTLING &&
                    state == ViewPager.SCROLL_STATE_IDLE
                ) {
                    addressSelected = false
                }
                // The state is kept in the fragment field, not in the listener, and is updated
                // after the comparison so the next call sees this one as the previous state.
                pageScrollState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Do nothing
            }

            override fun onPageSelected(position: Int) {
                // Only pages holding a RouteSummary change the selection; the flag from the scroll
                // states is passed as the animate argument.
                if (routesAdapter.items[position] is RouteSummary) {
                    showRoute((routesAdapter.items[position] as RouteSummary), addressSelected)
                }
            }
        })

        // Every non-empty edit opens the popup under the field if it is not already open and sends
        // a SearchAction, so each keystroke starts a place search.
        searchText.addTextChangedListener(TextChangeWatcher {
            val newText = searchText.text.toString()
            if (newText == "") {
                popUpView.hideLists()
            } else {
                if (!popupWindow.isShowing)
                    popupWindow.showAsDropDown(searchText)
                withPresenter(SearchAction(newText))
            }
        })
        // The IME search key commits the query. Resetting firstLoad makes the next result list
        // select its first route and move the camera. Returning true consumes the action; other
        // IME actions fall through.
        searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                firstLoad = true
                hideSearch()
                searchQuery = searchText.text.toString()
                withPresenter { search(searchQuery) }
                true
            } else {
                false
            }
        }
        // A tap on the popup's own content background closes it and the keyboard.
        popupWindow.contentView.setOnClickListener {
            popupWindow.dismiss()
            context.hideKeyboard()
        }
    }

    /**
     * Replacing the text fires the text watcher, so a non-empty term also opens the popup and
     * sends a SearchAction.
     */
    override fun setSearchTerm(search: String) {
        searchQuery = search
        searchText.text = Editable.Factory.getInstance().newEditable(search)
    }

    private fun hideSearch() {
        context.hideKeyboard()
        searchText.clearFocus()
        popupWindow.dismiss()
    }

    /**
     * A point counts as visible only when the map reports its marker as selected and the point
     * sits above the pager's top edge. The map-relative y is turned into a screen y by adding the
     * map's screen top: a map top of 100 and a projected y of 500 give 600, which is visible under
     * a pager top of 700 but not under one of 550.
     */
    private fun isLatLngVisible(latLng: Coordinate): Boolean {
        if (mapView.isMarkerSelected(latLng)) {
            val projection = mapView.toScreenPoint(latLng)!!
            val violaPosition = IntArray(2)
            routesPager.getLocationOnScreen(violaPosition)
            val googleMapPosition = IntArray(2)
            mapView.getLocationOnScreen(googleMapPosition)
            // visible only when the point lies above the routes pager
            return (projection.y + googleMapPosition[1]) < violaPosition[1]
        } else {
            return false
        }
    }

    /**
     * The highlight is reapplied on every call. The remaining steps run only when the route is not
     * equal to the current selection, so a second call for the same route does nothing more.
     */
    fun showRoute(route: RouteSummary, animate: Boolean = false) {
        mapView.updateMarkerHighlight(
            Coordinate(route.latitude, route.longitude),
            context.createDrawableSelectedRoute(route)!!,
            route.id?.toString() ?: route.key ?: PointType.ROUTE.name,
            true
        )
        if (route != selectedRoute) {
            selectedRoute?.run {
                mapView.updateMarkerIcon(
                    Coordinate(this.latitude, this.longitude),
                    this.getMarker(),
                    this.id?.toString() ?: this.key ?: PointType.ROUTE.name,
                    false
                )
            }
            mapView.clearPolylines()
            if (routesPager.visibility == View.GONE && routesPager.visibility != View.VISIBLE) {
                routesPager.visibility = View.VISIBLE
                // Starts one pager height below and moves to rest over 500 ms. The same animation
                // runs on goListView so both views slide together.
                val animate =
                    TranslateAnimation(0f, 0f, routesPager.height.toFloat(), 0f)
                animate.duration = 500
                animate.setAnimationListener(SlideAnimationListener(this))
                routesPager.startAnimation(animate)
                goListView.startAnimation(animate)
            }
            // On the first load the camera is moved by showRouteList, so recentering is skipped.
            // Afterwards, a route not visible above the pager is centred, then refocused and its
            // bounds sent to the presenter.
            if (!firstLoad) {
                val routeLatLng = Coordinate(route.latitude, route.longitude)
                val visible = isLatLngVisible(routeLatLng)
                if (!visible) {
                    mapView.centerOn(routeLatLng, true) { max, min ->
                        focusSelectedRoute()
                        withPresenter(FitBoundsAction(min, max))
                    }
                }
            }
            selectedRoute = route
        }
    }

    /**
     * If the pager is already gone, this only reveals the empty screen when flagged. Otherwise the
     * pager slides down by its height, and the hidden state, the button swap, clearing
     * selectedRoute and the empty screen are applied when the slide ends. Until then the pager
     * still reports VISIBLE.
     */
    private fun hideRoutePanel() {
        if (routesPager.visibility == View.GONE) {
            if (showEmptyScreen) {
                emptyScreen.visibility = View.VISIBLE
            }
            return
        }

        val animate =
            TranslateAnimation(0f, 0f, 0f, routesPager.height.toFloat())
        animate.duration = 500
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // do nothing
            }

            override fun onAnimationEnd(animation: Animation) {
                routesPager.visibility = View.GONE
                pagerLayout.visibility = View.INVISIBLE
                goListAltView.visibility = View.VISIBLE
                goListView.visibility = View.GONE
                mapView.clearPolylines()
                selectedRoute = null
                if (showEmptyScreen) {
                    emptyScreen.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                // do nothing
            }
        })
        routesPager.startAnimation(animate)
        goListView.startAnimation(animate)
    }

    /**
     * Moves the location marker to the track point using its bearing; this is separate from the
     * RouteSummary overload above.
     */
    override fun showRoute(point: TrackPoint) {
        mapView.updateLocation(Coordinate(point.latitude, point.longitude), point.bearing, R.drawable.blue_map_point)
    }

    /**
     * Hides the keyboard first, then opens ProfileScreen with the presenter's bundle.
     */
    override fun showRouteDetail(bundle: Bundle) {
        context.hideKeyboard()
        openScreen(ProfileScreen::class, bundle)
    }

    override fun moveCamera(lat: Double, lon: Double) {
        // Centres at zoom 12 and reports the resulting bounds to the presenter.
        mapView.centerAndZoom(Coordinate(lat, lon), 12f) { max, min ->
            withPresenter(FitAltBoundsAction(min, max))
        }
    }

    override fun openSearch(bundle: Bundle) {
        openScreen(SearchRoutesScreen::class, bundle) {
            // Only the first matching branch runs, in this order: the close flag, then a search
            // string, then coordinates. A result bundle holding both "search" and "latitude" only
            // applies the search.
            when {
                it.getBoolean("close_search", false) -> {
                    close()
                }
                it.containsKey("search") -> {
                    val search = it.getString("search")
                    // A "search" entry whose value is null is ignored.
                    search?.let {
                        setSearchTerm(it)
                        withPresenter { search(it) }
                    }
                }
                it.containsKey("latitude") && it.containsKey("longitude") -> {
                    withPresenter { moveTo(it.getDouble("latitude"), it.getDouble("longitude")) }
                }
            }
        }
    }

    override fun showPlaces(list: List<Address2>) {
        popUpView.setPlacesSearch(list)
    }

    /**
     * Shows or hides the error indicator on the card with the matching key. Only pages the pager
     * currently has attached as children are reached.
     */
    override fun setSearchHint(visible: Boolean, routeKey: String) {
        for (i in 0 until routesPager.childCount) {
            val child = routesPager.getChildAt(i) as RouteItemView2
            if (child.key == routeKey)
                child.setErrorVisible(visible)
        }
    }

    /**
     * Same key matching as setSearchHint, but it toggles the card's progress indicator.
     */
    override fun showSearchTerm(show: Boolean, routeKey: String) {
        for (i in 0 until routesPager.childCount) {
            val child = routesPager.getChildAt(i) as RouteItemView2
            if (child.key == routeKey)
                child.setProgressVisible(show)
        }
    }

    override fun showRoutes(bundle: Bundle) {
        context.hideKeyboard()
        openScreen(RouteDetailScreen::class, bundle) {}
    }

    /**
     * The adapter's items are swapped in place before notifying, and all markers are removed
     * before the new set is added.
     */
    override fun showRouteList(routes: List<RouteBase>) {
        errorScreen.visibility = View.GONE
        routesAdapter.items.run {
            clear()
            addAll(routes)
        }
        routesAdapter.notifyDataSetChanged()
        routeList = routes
        mapView.clearMarkers()
        if (routes.isEmpty()) {
            showEmptyScreen = true
            hideRoutePanel()
            mapView.clearMarkers()
        } else {
            showEmptyScreen = false
            emptyScreen.visibility = View.GONE
            for (route in routes.filterIsInstance<RouteSummary>()) {
                // The last marker argument is 4 for outdoor routes and 3 otherwise.
                mapView.addMarker(
                    Marker(
                        Coordinate(route.latitude, route.longitude),
                        route.name,
                        route.getMarker(),
                        route.id?.toString() ?: route.key ?: PointType.ROUTE.name,
                        {
                            // A marker tap moves the pager to that route's page. If the page
                            // actually changes, onPageSelected calls showRoute. With the pager
                            // hidden, showRoute is also called here; when both run, the second
                            // call only reapplies the highlight because the route is already
                            // selected.
                            routesPager.currentItem = routesAdapter.getItemPosition(
                                routes.first {
                                    it is RouteSummary && it == route
                                })
                            if (routesPager.visibility == View.GONE) {
                                showRoute(routes.first {
                                    it is RouteSummary && it == route
                                } as RouteSummary)
                            }
                        },
                        true,
                        if (route.isOutdoorType()) 4 else 3
                    )
                )
            }
            // firstLoad is cleared even when the first item is not a RouteSummary, in which case
            // nothing is selected. On later loads an open panel re-highlights the current
            // selection if it is still on screen.
            if (firstLoad) {
                val first = routes.firstOrNull()
                if (first is RouteSummary) {
                    showRoute(first)
                    moveCamera(first.latitude, first.longitude)
                }
                firstLoad = false
            } else {
                if (routesPager.visibility == View.VISIBLE) {
                    focusSelectedRoute()
                }
            }
        }
    }

    /**
     * Only shows a short toast; markers and pager items are left as they are.
     */
    override fun clearRoutes() {
        Toast.makeText(context, context!!.getString(R.string.couldnt_load_your_location), Toast.LENGTH_SHORT).show()
    }

    /**
     * With a selection, showRoute runs again only if its marker is visible above the pager. With
     * none, track lines are cleared and the panel slides out if it is still showing.
     */
    private fun focusSelectedRoute() {
        selectedRoute?.let {
            val latLng = Coordinate(it.latitude, it.longitude)
            val visible = isLatLngVisible(latLng)
            if (visible) {
                showRoute(it)
            }
        } ?: run {
            mapView.clearPolylines()
            if (routesPager.visibility != View.GONE && selectedRoute == null) {
                hideRoutePanel()
            }
        }
    }

    override fun showRoutesFor(
        routeKey: String?,
        routeId: Long?,
        trackPoints: Iterator<TrackPoint>,
        zoom: Boolean,
        callback: () -> Unit
    ) {
        // Track points are drawn only if the selection still matches the requested key or id.
        // Results for a route deselected in the meantime are dropped, and a line drawn after the
        // selection moved on is removed again (setTitle removes the line with that id).
        selectedRoute?.run {
            // Either equality is enough, and two null keys also count as equal. The line's id is
            // routeKey, or routeId as text when the key is null.
            if (this.key == routeKey || this.id == routeId) {
                mapView.clearPolylines()
                mapView.addPolyline(
                    Polyline(
                        trackPoints,
                        this.getRouteColor(),
                        false,
                        routeKey ?: routeId.toString(),
                        if (zoom) {
                            ZoomOptions(true, 18)
                        } else null,
                        {
                            // The caller's callback runs before the selection check, so it is
                            // notified even when the line is then removed.
                            callback()
                            if (selectedRoute != this) {
                                mapView.setTitle(
                                    it
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * Always shows the error screen, picking the message from the connection state. Each call
     * replaces the tap listener, so a tap retries with the latest lambda.
     */
    override fun setLoading(isLoading: Boolean, tryAgainLambda: () -> Unit) {
        errorScreen.visibility = View.VISIBLE
        if (context.hasInternetConnection()) {
            errorMessage.text = context!!.getString(R.string.something_went_wrong)
        } else {
            errorMessage.text = context!!.getString(R.string.no_internet)
        }
        errorScreen.setOnClickListener {
            tryAgainLambda()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Arguments are read only when no result is denied. An empty result array, as with a
        // cancelled request, also passes because any returns false on it.
        if (!grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
            withPresenter { readArguments(arguments ?: Bundle()) }
        }
    }

    /**
     * Set in onPause and checked in onStart, so the map type is refreshed when the fragment
     * returns after a pause but not on its first start.
     */
    var paused = false

    override fun onStart() {
        if (paused)
            mapView.refreshMapType()
        paused = false
        super.onStart()
    }

    override fun onPause() {
        paused = true
        super.onPause()
    }

    override fun onStop() {
        // Closes the suggestion popup so it does not stay on screen after the fragment stops.
        popupWindow.dismiss()
        super.onStop()
    }

    override fun onResume() {
        // Writes the stored query back into the field when the field no longer holds it.
        if (searchText.text.toString() != searchQuery) {
            // Going through setSearchTerm fires the text watcher, so a non-empty query reopens the
            // popup and sends a new SearchAction.
            setSearchTerm(searchQuery)
        }
        super.onResume()
    }

}
