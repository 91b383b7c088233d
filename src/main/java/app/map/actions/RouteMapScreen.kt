/*
 * Drives a map screen that shows route markers, landmark markers, a swipeable pager of route cards
 * along the bottom, filter chips, a search bar that expands into a dropdown of places and users,
 * and a small slide-out menu. User input becomes presenter work through withPresenter with small
 * function objects such as RouteSelectAction or NextRequestLoader, and the presenter answers
 * through the overridden Commands and ClientCallbacks methods such as setMarkers, showTags and
 * startCountdown. selectedRoute links the highlighted marker, the pager page and the drawn track,
 * so highlightRoute, hideRoutesPanel and startCountdown must agree on it. followingLocation and
 * waitingForLocation decide when the camera tracks the device. setupViews must run first, because
 * it wires every listener and requests the location permission whose grant makes the presenter
 * read the arguments.
 */
package app.map.actions

import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.marginBottom
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.jalbeto.android.R
import com.jalbeto.android.commons.maps.PRMap
import com.jalbeto.android.commons.views.ClickableViewPager
import app.filter.presenter.criterion.FilterCriterion
import app.routes.map.RoutesMapPresenter
import app.routes.map.Commands
import app.routes.map.ClientCallbacks
import app.routes.map.LandmarkBundleAction
import app.routes.map.SearchBundleAction
import app.route.type.PointType as MarkerType
import app.navigation.section.NavSection
import app.model2.LandmarkSummary
import app.model2.NextRequestRouteSummary
import app.model2.RouteBase as RouteItem
import app.model2.RouteSummary
import app.model2.TrackPoint
import app.model2.UserBase
import app.model.ActivityType
import app.model.Difficulty
import app.model.MarkerKind
import app.units.MapType
import app.data.geo.Address2
import app.tracking.PoiItem
import app.recording.BaseFragment
import app.recording.LocationPermissions
import e.a.a.e.zoom.ZoomOptions
import app.ui.dialog.ConfirmationDialog as ConfirmDialog
import app.dialog.maptype.MapTypeDialog
import app.map.cluster.DrawerView as ExplorerView
import e.a.a.e.d.geo.Bounds
import e.a.a.e.d.geo.Coordinate
import e.a.a.e.d.geo.Marker as MarkerOptions
import e.a.a.e.d.geo.Polyline as RouteTrack
import app.landmark.detail.LandmarkDetailFragment as PlaceScreen
import app.ui.watchers.TextChangeWatcher as SimpleTextWatcher
import app.ui.dialog.MessageDialog as InfoDialog
import app.filter.actions.FilterRoutesDialog as FiltersDialog
import app.filter.list.FilterAdapter
import app.core.ui.screens.filter.model.FilterItem
import app.profile2.ProfileScreen as UserProfileScreen
import app.map.list.RoutePagerAdapter
import app.mapdetail.RouteDetailScreen as RouteDetailsScreen
import app.main.ui.explorer.routes.search.SearchRoutesScreen as RoutesListScreen
import app.map.views.RouteItemView2
import app.map.views.SearchOptionsView
import app.map.util.boundsChanged
import app.map.util.convertDpToPixel
import app.map.util.createDrawableSelectedRoute
import app.map.util.getCategoryIcon
import app.map.util.getCategoryString
import app.map.util.getDifficultyIcon
import app.map.util.getDifficultyString
import app.map.util.getLandmarkIcon
import app.map.util.getMarker
import app.map.util.getRouteColor
import app.map.util.getTypeIcon
import app.map.util.getTypeString
import app.map.util.hasInternetConnection
import app.map.util.hideKeyboard
import app.map.util.isLocationEnabled
import app.map.util.openKeyboard
import app.map.util.setStatusBarPaddingTop
import app.map.util.slideDown
import app.map.util.slideUp
import java.util.Locale

/**
 * Implements both presenter-facing interfaces, so the presenter calls into the overridden methods,
 * while the screen reaches the presenter only through withPresenter lambdas.
 */
class RouteMapScreen : BaseFragment<RoutesMapPresenter>(), Commands, ClientCallbacks {

    /**
     * The route whose marker is highlighted and whose track may be on the map. highlightRoute sets
     * it, and hideRoutesPanel clears it at the end of its slide-out. startCountdown draws only for
     * this route, so it must be set before the route's points arrive.
     */
    var selectedRoute: RouteSummary? = null
    /**
     * Last device position from addItem; setLocationEnabled jumps the camera here when tracking is
     * switched on.
     */
    var lastLocation: Coordinate? = null
    /**
     * While true, every fix in addItem re-centres the camera and highlightRoute does not move the
     * camera to the chosen route. The first map action callback turns it off.
     */
    var followingLocation: Boolean = false
    /**
     * Becomes true or false only in the last callback of the toggleMenu slide chain, not when the
     * chain starts.
     */
    var menuOpen: Boolean = false
    /**
     * Blocks a second toggleMenu call while the two-step slide is still running.
     */
    var menuAnimating: Boolean = false
    /**
     * Set by setMarkers when the list is empty; hideRoutesPanel reads it to decide whether to show
     * the empty screen.
     */
    var noRoutes: Boolean = false
    /**
     * Raised when tracking is switched on. The next camera-settled callback sends one viewport
     * update and clears it. While it is raised, the second map action hides the panel.
     */
    var waitingForLocation: Boolean = false
    /**
     * Region of the last route query. A new query goes out only when boundsChanged reports a move
     * from it, so small camera jitters do not reload routes.
     */
    var lastBounds: Bounds? = null
    /**
     * Keeps the list exactly as setMarkers received it, before the pager sort.
     */
    var lastRoutes: List<RouteItem>? = null
    /**
     * Lets onStart refresh the map type only after a pause, never on the first start.
     */
    var wasPaused: Boolean = false
    /**
     * Only the first non-empty marker load auto-selects a route; later loads only refresh the
     * existing selection.
     */
    var firstLoad: Boolean = true
    /**
     * Duration in milliseconds of the search collapse. expandSearch works out its own duration
     * from the width.
     */
    val animationDuration = 100L
    val routesAdapter = RoutePagerAdapter()
    /**
     * Drawer content built on first use. Each section it reports is handed to the presenter as a
     * NavigationBarRouter.
     */
    val explorerView by lazy {
        ExplorerView(requireContext(), NavSection.EXPLORER) { section -> withPresenter(NavigationBarRouter(section)) }
    }
    /**
     * Last ViewPager scroll state seen by the page listener: 0 idle, 1 dragging, 2 settling.
     */
    var pagerScrollState: Int = 0
    /**
     * The route whose polylines are currently drawn. startCountdown clears the map only when a
     * different route's track arrives, so several stretches of one route build up on the map.
     */
    private var drawnTrackRoute: RouteSummary? = null

    override fun getLayoutId() = R.layout.screen_routes_map

    /**
     * Back is handled in priority order: open search first, then the menu, then the left drawer.
     * Returning false lets the host run its default back handling.
     */
    override fun onBackPressed(): Boolean {
        // Press back button
        if (searchLayout.visibility == View.VISIBLE) {
            popupWindow.dismiss()
            hideSearch()
        } else if (menuOpen) {
            toggleMenu()
        } else if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            clear2()
        } else {
            // continue default behaviour.
            return false
        }
        return true
    }

    /**
     * Uses request code 0. The answer arrives in onRequestPermissionsResult, which starts the
     * presenter's argument reading only if nothing was denied.
     */
    val locationPermissionAction: () -> Unit = {
        requestPermissions(
            LocationPermissions.permissions,
            0
        )
    }

    /**
     * Each view below is found with requireView on first access and then cached, so touching any
     * of them before the fragment has a view throws IllegalStateException.
     */
    val filtersList: RecyclerView by lazy { requireView().findViewById<RecyclerView>(R.id.screen_routes_map_filters) }
    val map: PRMap by lazy { requireView().findViewById<PRMap>(R.id.screen_routes_map_map) }
    val filterButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_filter) }
    val goListButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_go_list) }
    val secondGoListButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_go_list2) }
    val rightOptionsButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_right_options) }
    val mapTypeButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_map_type) }
    val locationButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_actual_position) }
    val menuButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_menu) }
    val progressBar: ProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_routes_map_progress_bar) }
    val routesPager: ClickableViewPager by lazy { requireView().findViewById<ClickableViewPager>(R.id.screen_routes_map_routes_pager) }
    val mainLayout: RelativeLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_routes_map_main_layout) }
    val drawerLayout: DrawerLayout by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_routes_map_drawer_frame_layout) }
    val drawerContainer: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_map_drawer) }
    val searchBox: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_map_search) }
    val pagerLayout: FrameLayout by lazy { requireView().findViewById<FrameLayout>(R.id.screen_routes_map_pager_layout) }
    val searchText: EditText by lazy { requireView().findViewById<EditText>(R.id.screen_routes_map_search_text) }
    val searchLayout: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_map_search_layout) }
    val closeSearchButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_map_close_search) }
    val emptyScreen: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_map_empty_screen) }
    val errorScreen: LinearLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_map_error_screen) }
    val errorMessage: TextView by lazy { requireView().findViewById<TextView>(R.id.screen_routes_map_error_message) }
    /**
     * Dropdown content for search suggestions; it holds separate place and user lists fed by
     * setPoints and setItems.
     */
    val popupView by lazy { SearchOptionsView(context).apply { id = R.id.routes_map_screen_pop_up_view } }
    /**
     * Created focusable. setupViews then turns focus off and sets the input mode, so typing stays
     * in searchText while the dropdown is showing.
     */
    val popupWindow by lazy {
        PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }
    val filterAdapter by lazy {
        FilterAdapter()
    }

    override fun getViewModelClass() = RoutesMapPresenter::class

    /**
     * Closes the left drawer; onBackPressed calls it when the drawer is open.
     */
    override fun clear2() = drawerLayout.closeDrawer(Gravity.LEFT)

    /**
     * Each location fix hides the spinner that setLocationEnabled showed, moves the blue marker
     * with the fix's bearing and stores the fix. When tracking, the camera animates to it. After
     * the move the selection is checked against the pager, and the new bounds go to the presenter
     * in min, max order.
     */
    override fun addItem(point: TrackPoint) {
        progressBar.visibility = View.GONE
        val coordinate = Coordinate(point.latitude, point.longitude)
        map.updateLocation(coordinate, point.bearing, R.drawable.blue_map_point)
        lastLocation = coordinate
        if (followingLocation) {
            map.centerOn(coordinate, true) { max, min ->
                if (this.followingLocation) this.followingLocation = true
                refreshRouteSelection()
                withPresenter(MapBoundsUpdater(min, max))
            }
        }
    }

    /**
     * Shown when the presenter could not get a location; requires an attached context.
     */
    override fun reset() {
        Toast.makeText(
            context,
            context!!.getString(R.string.couldnt_load_your_location),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun setLabel(success: Boolean, key: String) {
        // The pager rows (RouteItemView2) have no saved mark to update.
    }

    override fun setBadge(success: Boolean, key: String) {
        // The pager rows (RouteItemView2) have no liked mark to update.
    }

    /**
     * Adds one marker per landmark. A tap on a marker goes through LandmarkMarkerClickListener,
     * which asks the presenter to open that landmark by id.
     */
    override fun showRoutes(landmarks: List<LandmarkSummary>) {
        landmarks.forEach {
            map.addUserMarker(
                MarkerOptions(
                    Coordinate(it.latitude, it.longitude),
                    it.name,
                    it.type.getLandmarkIcon(),
                    it.id,
                    LandmarkMarkerClickListener(it, this),
                    false,
                    0
                )
            )
        }
    }

    /**
     * Fills the places section of the search dropdown.
     */
    override fun setPoints(list: List<Address2>) {
        popupView.setPlacesSearch(list)
    }

    /**
     * Fills the users section of the search dropdown.
     */
    override fun setItems(list: List<UserBase>) {
        popupView.setUsersSearch(list)
    }

    /**
     * Zoom 15 is fixed. Once the camera settles, its bounds reach the presenter through
     * notifyMapBounds.
     */
    override fun moveCamera(lat: Double, lon: Double) {
        map.centerAndZoom(Coordinate(lat, lon), 15f) { max, min ->
            notifyMapBounds(max, min)
        }
    }

    /**
     * Opens the search bar first, then sets the text. Setting the text fires the text watcher, so
     * the dropdown opens and a SearchTermHandler runs for a non-empty text.
     */
    override fun setTitle(text: String) {
        expandSearch()
        searchText.text = Editable.Factory.getInstance().newEditable(text)
    }

    override fun showDetails(bundle: Bundle) {
        showDialog(InfoDialog::class, bundle)
    }

    /**
     * True shows the spinner and false hides it.
     */
    override fun setLoading(success: Boolean) {
        progressBar.visibility = if (success) View.VISIBLE else View.GONE
    }

    /**
     * The pager gets a sorted copy with RouteSummary items first, while markers are built from the
     * list as received. For example [x, routeA, routeB], where x is not a RouteSummary, gives
     * pager pages [routeA, routeB, x]. Only RouteSummary items get markers. Each marker id is the
     * route id as text, else its key, else the ROUTE name, and the same fallback is used wherever
     * the marker is updated later.
     */
    override fun setMarkers(routes: List<RouteItem>) {
        errorScreen.visibility = View.GONE
        val sortedRoutes = routes.sortedWith(RouteSummaryComparator())
        routesAdapter.items.clear()
        routesAdapter.items.addAll(sortedRoutes)
        routesAdapter.notifyDataSetChanged()
        lastRoutes = routes
        // All markers are removed before the new set is added, so routes that left the region
        // disappear.
        map.clearMarkers()
        // With nothing to show, the panel is hidden. The empty screen appears at once if the pager
        // is already gone, or at the end of the slide-out otherwise.
        if (routes.isEmpty()) {
            noRoutes = true
            hideRoutesPanel()
            map.clearMarkers()
        } else {
            noRoutes = false
            emptyScreen.visibility = View.GONE

            routes.filterIsInstance<RouteSummary>().forEach {
                map.updateMarker(
                    MarkerOptions(
                        Coordinate(it.latitude, it.longitude),
                        it.name,
                        it.getMarker(),
                        it.id?.toString() ?: it.key ?: MarkerType.ROUTE.name,
                        RouteSelectPredicate(it, this, routes),
                        true,
                        if (it.isPinned) 4 else 3
                    )
                )
            }

            // Only the first element of the unsorted list is tried. If it is not a RouteSummary
            // nothing is selected, but firstLoad is still cleared.
            if (firstLoad) {
                routes.firstOrNull()?.let { route ->
                    if (route is RouteSummary) {
                        highlightRoute(route, true)
                    }
                }
                firstLoad = false
            } else {
                // On later loads the current selection is re-checked only while the panel is
                // showing.
                if (routesPager.visibility == View.VISIBLE) {
                    refreshRouteSelection()
                }
            }
        }
    }

    /**
     * If moving the pager changes the page, onPageSelected highlights the route first. The direct
     * call then finds it already selected and only refreshes its marker, so the zoom flag here
     * matters only when the page did not change.
     */
    override fun setRoute(route: RouteSummary, zoom: Boolean) {
        routesPager.currentItem = routesAdapter.getItemPosition(route)
        highlightRoute(route, zoom)
    }

    /**
     * Starts with the panel hidden and the second list button shown. Each button closes an open
     * menu before doing its own work.
     */
    override fun setupViews() {
        setStatusBarPaddingTop(context, mainLayout)

        routesPager.visibility = View.GONE
        pagerLayout.visibility = View.INVISIBLE
        secondGoListButton.visibility = View.VISIBLE
        goListButton.visibility = View.GONE
        // The popup gives up focus and asks for the input method, so the keyboard stays attached
        // to searchText while suggestions show.
        popupWindow.isFocusable = false
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        popupWindow.isOutsideTouchable = true

        // Scrolling to the end of the user suggestions asks the presenter for the next batch.
        popupView.setWhenScrollUsersFinish {
            withPresenter(FirstItemLoader.INSTANCE)
        }
        popupView.setOnUserClick {
            withPresenter(UserSelectAction(it))
        }
        popupView.setOnAddressClick {
            withPresenter(PlaceAction(it))
        }

        searchBox.width
        // The permission is requested each time views are set up; data loading waits for the
        // result.
        locationPermissionAction()

        // Removing first means that adding to a container that already holds explorerView does not
        // fail because the view already has that parent.
        drawerContainer.removeView(explorerView)
        drawerContainer.addView(explorerView)

        menuButton.setOnClickListener {
            closeMenuIfOpen()
            drawerLayout.openDrawer(Gravity.LEFT)
        }
        searchBox.setOnClickListener {
            closeMenuIfOpen()
            expandSearch()
        }
        closeSearchButton.setOnClickListener { hideSearch() }
        // Shown only while the route panel is hidden. It collapses the search and sends
        // ToggleModeAction.
        secondGoListButton.setOnClickListener {
            closeMenuIfOpen()
            hideSearch()
            withPresenter(ToggleModeAction.INSTANCE)
        }
        // Shown only while the route panel is visible, in place of the second list button. It
        // sends ToggleSelectionHandler instead.
        goListButton.setOnClickListener {
            closeMenuIfOpen()
            hideSearch()
            withPresenter(ToggleSelectionHandler.INSTANCE)
        }
        // Flips location tracking on or off.
        locationButton.setOnClickListener {
            closeMenuIfOpen()
            setLocationEnabled(!followingLocation)
        }

        filtersList.adapter = filterAdapter
        // Tapping a chip removes that criterion. The chip's parsed activity type or route type is
        // passed along, and the other one is null.
        filterAdapter.setClickCallback { criterion, activityType, routeType ->
            withPresenter(FilterRemover(criterion, activityType, routeType))
        }

        filterButton.setOnClickListener {
            closeMenuIfOpen()
            withPresenter(ReloadAction.INSTANCE)
        }
        rightOptionsButton.setOnClickListener { toggleMenu() }
        // This button is visible only while the menu is open, so toggleMenu here closes the menu.
        // The dialog's result goes to MapTypeReader.
        mapTypeButton.setOnClickListener {
            toggleMenu()
            showDialog(MapTypeDialog::class, Bundle()) { MapTypeReader(this).invoke(it) }
        }

        // A tap on the map while the panel shows puts the selected marker back to its normal icon,
        // removes the track and slides the panel away. selectedRoute is cleared only when that
        // slide ends.
        map.setOnMapClickListener {
            closeMenuIfOpen()
            if (routesPager.visibility == View.VISIBLE) {
                selectedRoute?.let { route ->
                    map.updateMarkerIcon(
                        Coordinate(route.latitude, route.longitude),
                        route.getMarker(),
                        route.id?.toString() ?: route.key ?: MarkerType.ROUTE.name,
                        false
                    )
                }
                map.clearPolylines()
                hideRoutesPanel()
            }
        }
        // The first action stops tracking and closes the menu. The second drops the panel and the
        // selection only while a first location fix is still awaited.
        map.setActions({
            setLocationEnabled(false)
            closeMenuIfOpen()
        }, {
            if (waitingForLocation) {
                hideRoutesPanel()
                selectedRoute = null
            }
        })
        // The first gesture callback reports every camera change to the presenter. The second also
        // runs the region query, and on the first call lastBounds is null, so the query always
        // goes out.
        map.setGestureListeners({ max, min ->
            notifyMapBounds(max, min)
        }, { max, min ->
            if (waitingForLocation) {
                withPresenter(MapViewportUpdater(this, min, max))
                waitingForLocation = false
            }

            // only query again when the visible region really changed
            val bounds = lastBounds
            if (bounds == null || boundsChanged(bounds, Bounds(max, min))) {
                lastBounds = Bounds(max, min)
                withPresenter(RegionBoundsQuery(min, max))
            }
        })

        // Lets neighbouring cards draw in the pager's padding, so they peek in at the sides.
        routesPager.clipToPadding = false
        routesPager.adapter = routesAdapter

        // Tapping a card opens its details through RouteBundler; items that are not RouteSummary
        // do nothing.
        routesAdapter.onItemSelected = { route ->
            if (route is RouteSummary) {
                withPresenter(RouteBundler(route))
            }
        }

        routesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // true while the pager settles after a drag by the user
            var userScroll: Boolean = false

            // userScroll becomes true only on a dragging-to-settling change and false again at
            // settling-to-idle. A page change made in code goes from idle straight to settling, so
            // it never counts as a user scroll and never asks for zoom.
            override fun onPageScrollStateChanged(state: Int) {
                val currentState = pagerScrollState
                // scrolling
                if (currentState == 1 && state == 2) userScroll = true
                // scroll finished
                else if (currentState == 2 && state == 0) userScroll = false
                pagerScrollState = state
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // onPageSelected fires while the pager is still settling, before idle, so userScroll
            // still reflects the drag here.
            override fun onPageSelected(position: Int) {
                closeMenuIfOpen()

                // Pages that are not RouteSummary, which the sort puts after the routes, leave the
                // selection unchanged.
                if (routesAdapter.items[position] is RouteSummary) {
                    val route: RouteSummary = routesAdapter.items[position] as RouteSummary
                    highlightRoute(
                        route,
                        userScroll
                    )
                }

                // Reaching the second-to-last page asks for more routes. With 10 items that is
                // position 8. NextRequestLoader does nothing unless the presenter's last item is a
                // NextRequestRouteSummary.
                if (position == routesAdapter.count - 2) withPresenter(NextRequestLoader)
            }
        })

        // The keyboard's search action sends the typed text once the router is ready, then
        // collapses the bar. Returning true consumes the action, and any other action falls
        // through.
        searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                withPresenter { whenRouterReady(SearchBundleAction(searchText.text.toString())) }
                hideSearch()
                true
            } else {
                false
            }
        }

        // An empty text hides the suggestion lists but leaves the popup open. Any other text opens
        // the dropdown once and sends the term on every change. Clearing the text in hideSearch
        // also lands in the empty branch.
        searchText.addTextChangedListener(SimpleTextWatcher {
            val text = searchText.text.toString()
            when {
                text == "" -> popupView.hideLists()
                else -> {
                    if (!popupWindow.isShowing) {
                        popupWindow.showAsDropDown(searchText)
                    }
                    withPresenter(SearchTermHandler(text))
                }
            }
        })

        // The field starts hidden, and the tag is seeded with that hidden state.
        searchText.visibility = View.GONE

        // the tag keeps the last known visibility to detect when the field appears
        searchText.tag = searchText.visibility
        // Runs on every layout pass. Comparing with the tag makes focus and keyboard happen only
        // on a change to VISIBLE. For example, the tag holds GONE, expandSearch's end makes the
        // field VISIBLE, and the next pass sees the difference once and opens the keyboard.
        searchText.viewTreeObserver.addOnGlobalLayoutListener {
            if (searchText.tag != searchText.visibility) {
                searchText.tag = searchText.visibility
                if (searchText.visibility == View.VISIBLE) {
                    searchText.requestFocus()
                    context?.openKeyboard()
                }
            }
        }
    }

    /**
     * Turns each (criterion, value) pair into a chip according to the criterion's ordinal: 0
     * activity type, 1 route type, 2 difficulty, 3 distance, 4 time. Activity and route type names
     * are upper-cased with the default locale and fall back to UNKNOWN or OTHER when they do not
     * parse. Difficulty is parsed as given with no fallback, so an unknown name throws
     * IllegalArgumentException, and any ordinal above 4 throws NoWhenBranchMatchedException.
     * Distance and time show the raw string as their label.
     */
    override fun showTags(list: List<Pair<FilterCriterion, String>>) {
        filterAdapter.submitList(list.map {
            // branches follow the declaration order of FilterCriterion
            when (it.first.ordinal) {
                0 -> {
                    val activityType = try {
                        ActivityType.valueOf(it.second.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        ActivityType.UNKNOWN
                    }
                    val icon = activityType.getCategoryIcon()
                    val name = requireContext().getCategoryString(activityType)
                    FilterItem(it.first, icon, name, activityType, null)
                }
                1 -> {
                    val routeType = try {
                        MarkerKind.valueOf(it.second.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        MarkerKind.OTHER
                    }
                    val icon = routeType.getTypeIcon()
                    val name = requireContext().getTypeString(routeType)
                    FilterItem(it.first, icon, name, null, routeType)
                }
                2 -> FilterItem(
                    it.first,
                    Difficulty.valueOf(it.second).getDifficultyIcon(),
                    requireContext().getDifficultyString(Difficulty.valueOf(it.second)),
                    null,
                    null
                )
                3 -> FilterItem(it.first, R.drawable.distance, it.second, null, null)
                4 -> FilterItem(it.first, R.drawable.time, it.second, null, null)
                else -> throw NoWhenBranchMatchedException()
            }
        })
    }

    /**
     * Like the four navigation callbacks after it, this first dismisses the dropdown, hides the
     * keyboard and collapses search with no animation, so nothing from search is left over when
     * the next screen opens. This one opens the routes list with the given bundle.
     */
    override fun moveCameraTo(filterBundle: Bundle) {
        popupWindow.dismiss()
        context?.hideKeyboard()
        hideSearchImmediately()
        openScreen(RoutesListScreen::class, filterBundle) {}
    }

    /**
     * Opens the filter dialog. The dialog's result goes back to the presenter as a FilterApplier.
     */
    override fun showRoute(bundle: Bundle) {
        popupWindow.dismiss()
        context?.hideKeyboard()
        hideSearchImmediately()
        showDialog(FiltersDialog::class, bundle) {
            withPresenter(FilterApplier(it))
        }
    }

    /**
     * Opens the landmark detail screen.
     */
    override fun showSummary(bundle: Bundle) {
        popupWindow.dismiss()
        context?.hideKeyboard()
        hideSearchImmediately()
        openScreen(PlaceScreen::class, bundle)
    }

    /**
     * Opens the route detail screen.
     */
    override fun logEvent(bundle: Bundle) {
        popupWindow.dismiss()
        context?.hideKeyboard()
        hideSearchImmediately()
        openScreen(RouteDetailsScreen::class, bundle)
    }

    /**
     * Opens the user profile screen.
     */
    override fun sendUserId(filtersBundle: Bundle) {
        popupWindow.dismiss()
        context?.hideKeyboard()
        hideSearchImmediately()
        openScreen(UserProfileScreen::class, filtersBundle) {}
    }

    /**
     * Passes the recording state on to the drawer view.
     */
    override fun setEnabled(recording: Boolean) {
        explorerView.setRecording(recording)
    }

    /**
     * Switches the map's base layer to the given type.
     */
    override fun showOverlay(type: MapType) {
        map.switchMapType(type)
    }

    /**
     * Does nothing when search is already gone. Each frame shrinks the bar from its measured width
     * toward zero, for example 600 px at t = 0.25 gives 600 − 150 = 450 px. At t = 1 the bar
     * becomes GONE instead of being set to width 0.
     */
    fun hideSearch() {
        if (searchLayout.visibility == View.GONE) return

        context?.hideKeyboard()

        // Clearing fires the text watcher with an empty text, which hides the suggestion lists.
        searchText.text.clear()

        searchText.visibility = View.INVISIBLE
        closeSearchButton.visibility = View.INVISIBLE

        val searchBar = searchLayout.measuredWidth
        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    searchLayout.visibility = View.GONE
                } else {
                    searchLayout.layoutParams.width =
                        searchBar - (searchBar * interpolatedTime).toInt()
                    searchLayout.requestLayout()

                    val layoutParams = searchBox.layoutParams as RelativeLayout.LayoutParams
                    // The box gets a right margin of 80 dp and a wrap-content width; expandSearch
                    // uses 16 dp instead.
                    layoutParams.setMargins(
                        (searchBox.marginRight), searchBox.marginTop,
                        requireContext().convertDpToPixel(80f).toInt(), (searchBox.marginBottom)
                    )
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    searchBox.layoutParams = layoutParams
                    searchBox.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        anim.duration = animationDuration

        // The menu and options buttons come back as the collapse starts, not when it ends.
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                menuButton.visibility = View.VISIBLE
                rightOptionsButton.visibility = View.VISIBLE
                searchText.visibility = View.INVISIBLE
                closeSearchButton.visibility = View.INVISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {}

            override fun onAnimationRepeat(animation: Animation) {}
        })

        searchLayout.startAnimation(anim)
    }

    /**
     * Reaches the same end state as hideSearch in one step, with no animation and no early return.
     */
    fun hideSearchImmediately() {
        context?.hideKeyboard()
        searchText.text.clear()
        searchText.visibility = View.INVISIBLE
        closeSearchButton.visibility = View.INVISIBLE
        menuButton.visibility = View.VISIBLE
        rightOptionsButton.visibility = View.VISIBLE
        searchText.visibility = View.INVISIBLE
        closeSearchButton.visibility = View.INVISIBLE
        searchLayout.visibility = View.GONE
        val layoutParams = searchBox.layoutParams as RelativeLayout.LayoutParams
        layoutParams.setMargins(
            (searchBox.marginRight), searchBox.marginTop,
            requireContext().convertDpToPixel(80f).toInt(), (searchBox.marginBottom)
        )
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        searchBox.layoutParams = layoutParams
    }

    /**
     * Any result other than granted counts as a denial and skips loading. An empty result array
     * leaves denied false, so loading still runs. Missing arguments are replaced by an empty
     * bundle.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        var denied = false
        grantResults.forEach {
            if (it != PERMISSION_GRANTED) {
                denied = true
            }
        }
        if (!denied) withPresenter { readArguments(arguments ?: Bundle()) }
    }

    /**
     * Marks the pause so that the next onStart refreshes the map type.
     */
    override fun onPause() {
        wasPaused = true
        super.onPause()
    }

    /**
     * Reapplies the map type only when coming back from a pause.
     */
    override fun onStart() {
        if (wasPaused) {
            map.refreshMapType()
        }
        wasPaused = false
        super.onStart()
    }

    /**
     * Dismisses the popup and keyboard so neither stays on screen while the fragment is stopped.
     */
    override fun onStop() {
        popupWindow.dismiss()
        context?.hideKeyboard()
        super.onStop()
    }

    /**
     * True shows the error screen with a message chosen by current connectivity, and tapping the
     * screen runs the retry lambda. False hides it.
     */
    override fun runWithCallback(loading: Boolean, tryAgainLambda: () -> Unit) {
        if (loading) {
            errorScreen.visibility = View.VISIBLE
            if (requireContext().hasInternetConnection()) {
                errorMessage.text = context!!.getString(
                    R.string.something_went_wrong
                )
            } else errorMessage.text = context!!.getString(R.string.no_internet)

            errorScreen.setOnClickListener(TryAgainClickListener(tryAgainLambda))
        } else {
            errorScreen.visibility = View.GONE
        }
    }

    /**
     * Draws a track only for the selected route, matched by key or by id. Points for any other
     * route are dropped. A different route clears the old polylines first, while further stretches
     * of the same route are added beside the ones already drawn. The line is labelled with the
     * key, or else the id as text, and asks for zoom only when autoZoom is set.
     */
    override fun startCountdown(
        routeKey: String?,
        routeId: Long?,
        trackPoints: Iterator<TrackPoint>,
        autoZoom: Boolean,
        onSuccess: () -> Unit
    ) {
        val route = selectedRoute
        if (route != null && ((routeKey != null && route.key == routeKey) || (routeId != null && route.id == routeId))) {
            if (drawnTrackRoute != route) {
                map.clearPolylines()
                drawnTrackRoute = route
            }
            val routeTrack = RouteTrack(
                trackPoints,
                route.getRouteColor(),
                false,
                routeKey ?: routeId.toString(),
                if (autoZoom) ZoomOptions(true, 20) else null,
                RouteTrackAction(route, this, routeKey, routeId, trackPoints, autoZoom, onSuccess)
            )

            map.addPolyline(routeTrack)
        }
    }

    /**
     * Centres on the landmark with animation; the bounds callback is ignored.
     */
    override fun showItem(landmark: LandmarkSummary) = map.centerOn(
        Coordinate(landmark.latitude, landmark.longitude),
        true
    ) { _, _ -> }

    /**
     * With a selection, the route is re-highlighted only while its marker sits above the pager's
     * top, and the method returns. The re-highlight only refreshes the marker because the route is
     * already selected. Without a selection, tracks are cleared and the panel is hidden unless it
     * is already gone.
     */
    fun refreshRouteSelection() {
        val route = selectedRoute
        if (route != null) {
            if (isPointAboveRoutes(
                    Coordinate(route.latitude, route.longitude)
                )
            ) {
                highlightRoute(
                    route,
                    false
                )
            }
            return
        }
        map.clearPolylines()
        if (routesPager.visibility != View.GONE && selectedRoute == null) {
            hideRoutesPanel()
        }
    }

    /**
     * Opening shows the map type button and then the location button, each sliding down in turn.
     * Closing slides them up in that same order. The options button cannot be clicked until the
     * last slide ends.
     */
    fun toggleMenu() {
        if (!menuAnimating) {
            menuAnimating = true
            rightOptionsButton.isClickable = false

            if (menuOpen) {
                rightOptionsButton.setImageResource(R.drawable.menu_points)
                mapTypeButton.slideUp {
                    mapTypeButton.visibility = View.GONE
                    locationButton.slideUp {
                        locationButton.visibility = View.GONE
                        menuOpen = false
                        rightOptionsButton.isClickable = true
                        menuAnimating = false
                    }
                }
            } else {
                rightOptionsButton.setImageResource(R.drawable.drop_up)

                mapTypeButton.visibility = View.VISIBLE
                mapTypeButton.slideDown {
                    locationButton.visibility = View.VISIBLE
                    locationButton.slideDown {
                        menuOpen = true
                        rightOptionsButton.isClickable = true
                        menuAnimating = false
                    }
                }
            }
        }
    }

    /**
     * Measures the bar at the parent's exact width to find its full size, then grows it from 1 px.
     * At t = 1 it switches to WRAP_CONTENT. The duration is width ÷ density, for example 1080 px
     * at density 3 gives 360 ms.
     */
    fun expandSearch() {
        if (searchLayout.visibility == View.VISIBLE) return

        val parent = searchLayout.parent as View
        val parentWidth: Int = parent.width
        val parentWidthSpec =
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        val parentHeightSpec =
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        searchLayout.measure(parentWidthSpec, parentHeightSpec)
        val viewWidth = searchLayout.measuredWidth
        searchLayout.layoutParams.width = 1
        searchLayout.visibility = View.VISIBLE

        val anim = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                searchLayout.layoutParams.width =
                    if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (viewWidth * interpolatedTime).toInt()
                val layoutParams = searchBox.layoutParams as RelativeLayout.LayoutParams
                layoutParams.setMargins(
                    (searchBox.marginRight), searchBox.marginTop,
                    requireContext().convertDpToPixel(16f).toInt(), (searchBox.marginBottom)
                )
                searchBox.layoutParams = layoutParams
                searchLayout.requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // one millisecond for every dp of width
        anim.duration = (viewWidth / searchLayout.context.resources.displayMetrics.density).toInt().toLong()
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            // Showing the text field here lets the layout listener in setupViews focus it and open
            // the keyboard. The menu and options buttons are hidden at the same time.
            override fun onAnimationEnd(animation: Animation) {
                searchText.visibility = View.VISIBLE
                closeSearchButton.visibility = View.VISIBLE
                menuButton.visibility = View.INVISIBLE
                rightOptionsButton.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        searchLayout.startAnimation(anim)
    }

    /**
     * When the pager is already gone, only the empty screen may appear. Otherwise the pager and
     * list button slide down by the pager's height over 500 ms. At the end, the buttons swap,
     * tracks are cleared and the selection is dropped. One Animation instance drives both views.
     */
    fun hideRoutesPanel() {
        if (routesPager.visibility == View.GONE) {
            if (noRoutes) emptyScreen.visibility = View.VISIBLE
            return
        }
        val anim = TranslateAnimation(0f, 0f, 0f, routesPager.height.toFloat())
        anim.duration = 500
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                routesPager.visibility = View.GONE
                pagerLayout.visibility = View.INVISIBLE
                secondGoListButton.visibility = View.VISIBLE
                goListButton.visibility = View.GONE
                map.clearPolylines()
                selectedRoute = null

                if (noRoutes) emptyScreen.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        routesPager.startAnimation(anim)
        goListButton.startAnimation(anim)
    }

    /**
     * Used before most actions so an open menu never stays behind another action.
     */
    private fun closeMenuIfOpen() {
        if (menuOpen) toggleMenu()
    }

    /**
     * The camera callbacks give max, min, and the presenter object takes min, max, so the order is
     * swapped here.
     */
    private fun notifyMapBounds(max: Coordinate, min: Coordinate) {
        withPresenter(MapViewportUpdater(this, min, max))
    }

    /**
     * Always redraws this route's marker with its selected drawable. The rest runs only for a
     * newly chosen route: the old track is cleared, the old marker gets its normal icon, and the
     * panel slides up if hidden. If the camera is not tracking and the marker is not above the
     * pager, the camera moves to the route. selectedRoute is stored before RouteSelectAction runs,
     * because the track points it loads are drawn by startCountdown only if they match the stored
     * route.
     */
    fun highlightRoute(route: RouteSummary, autoZoom: Boolean) {
        val landmarkTag = MarkerType.ROUTE.name
        map.updateMarkerHighlight(
            Coordinate(route.latitude, route.longitude),
            requireContext().createDrawableSelectedRoute(route)!!,
            route.id?.toString() ?: route.key ?: landmarkTag,
            true
        )
        if (route != selectedRoute) {
            map.clearPolylines()
            selectedRoute?.let { old ->
                map.updateMarkerIcon(
                    Coordinate(old.latitude, old.longitude),
                    old.getMarker(),
                    old.id?.toString() ?: old.key ?: landmarkTag,
                    false
                )
            }
            if (routesPager.visibility == View.GONE && routesPager.visibility != View.VISIBLE) {
                routesPager.visibility = View.VISIBLE
                val anim = TranslateAnimation(0f, 0f, routesPager.height.toFloat(), 0f)
                anim.duration = 500
                anim.setAnimationListener(PanelAnimationListener(this))
                routesPager.startAnimation(anim)
                goListButton.startAnimation(anim)
            }
            if (!followingLocation) {
                val coordinate = Coordinate(route.latitude, route.longitude)
                if (!isPointAboveRoutes(coordinate)) {
                    map.centerOn(coordinate, true) { max, min ->
                        if (this.followingLocation) this.followingLocation = true
                        refreshRouteSelection()
                        withPresenter(MapBoundsUpdater(min, max))
                    }
                }
            }
            selectedRoute = route
            withPresenter(RouteSelectAction(route, autoZoom))
        }
    }

    /**
     * Only a marker the map reports as selected can count. Its projected y is shifted by the map's
     * top on screen and compared with the pager's top. For example, a map top of 80 and a point y
     * of 500 give 580, which is less than a pager top of 1400, so the result is true.
     */
    fun isPointAboveRoutes(coordinate: Coordinate): Boolean {
        return if (map.isMarkerSelected(coordinate)) {
            val pointOnMap = map.toScreenPoint(coordinate)!!
            val targetViewLocation = IntArray(2)
            routesPager.getLocationOnScreen(targetViewLocation)
            val mapLocation = IntArray(2)
            map.getLocationOnScreen(mapLocation)
            val pointPositionOnScreen = pointOnMap.y + mapLocation[1]
            return pointPositionOnScreen < targetViewLocation[1]
        } else false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Turning tracking on also raises waitingForLocation. If location services are off, a confirm
     * dialog offers the settings screen through IntentStarter, and the tint and spinner are left
     * unchanged. Otherwise the camera jumps to the last fix, the button is tinted, and the spinner
     * shows until addItem hides it. Turning tracking off tints the button black and hides the
     * spinner.
     */
    fun setLocationEnabled(enabled: Boolean) {
        followingLocation = enabled
        if (enabled) {
            waitingForLocation = true
            if (!requireContext().isLocationEnabled()) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                val args = Bundle()
                args.putString("title", getString(R.string.gps_settings))
                args.putString("message", getString(R.string.gps_not_enabled))
                showDialog(ConfirmDialog::class, args) { IntentStarter(this, intent, enabled).invoke(it) }
            } else {
                // If we already have a location, move the camera to it immediately
                lastLocation?.let { map.centerOn(it, true) { _, _ -> followingLocation = true } }
                locationButton.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context!!,
                        R.color.colorPrimaryDark
                    )
                )
                progressBar.visibility = View.VISIBLE
            }
        } else {
            locationButton.imageTintList = ColorStateList.valueOf(Color.BLACK)
            progressBar.visibility = View.GONE
        }
    }
}

/**
 * Wraps the retry lambda so the error screen can use it as a click listener.
 */
private class TryAgainClickListener(private val tryAgainLambda: () -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        tryAgainLambda()
    }
}

/**
 * Loads the route by id when one exists, otherwise by key, and does nothing when both are null.
 * Each stretch's points go to the view wrapped in a PoiItem, together with the original zoom flag
 * and an empty completion.
 */
private class RouteSelectAction(private val route: RouteSummary, private val zoom: Boolean) :
    (RoutesMapPresenter) -> Unit {

    // Each stretch of the loaded route is drawn through startCountdown.
    override fun invoke(presenter: RoutesMapPresenter) {
        val id = route.id
        val key = route.key
        val source = when {
            id != null -> presenter.routeDetailInteractor.observeRoute(id)
            key != null -> presenter.routeDetailInteractor.observeRouteByKey(key)
            else -> return
        }
        presenter.subscribeSingle(source, { loaded ->
            loaded.stretches.forEach { stretch ->
                presenter.whenViewReady { it.startCountdown(key, id, PoiItem(stretch.points, 0, 0, 0, 14), zoom) {} }
            }
        })
    }
}

/**
 * A marker tap asks the router, once it is ready, to open the landmark with this id.
 */
private class LandmarkMarkerClickListener(
    private val landmark: LandmarkSummary,
    private val screen: RouteMapScreen
) : () -> Unit {
    override fun invoke() {
        screen.withPresenter { whenRouterReady(LandmarkBundleAction(landmark.id)) }
    }
}

/**
 * Holds every argument of the startCountdown call that created it, but only route, screen and
 * callback are read.
 */
private class RouteTrackAction(
    private val route: RouteSummary,
    private val screen: RouteMapScreen,
    private val routeKey: String?,
    private val routeId: Long?,
    private val trackPoints: Iterator<TrackPoint>,
    private val zoom: Boolean,
    private val callback: () -> Unit
) : (String) -> Unit {
    /**
     * The callback always runs. The track is removed when its route is no longer the selected one
     * once the line is drawn.
     */
    override fun invoke(routeKey: String) {
        // The parameter routeKey shadows the field of the same name, so the string handed in at
        // call time is the one used below.
        callback()

        // Compares against the selection at call time, which may have changed since the line was
        // created.
        if (screen.selectedRoute != route) {
            screen.map.setTitle(routeKey)
        }
    }
}

/**
 * Runs when a route marker is tapped. It turns the pager to that route's page. If the panel is
 * hidden, it also highlights the route directly, which covers the case where the page did not
 * change and onPageSelected does not fire. first() throws if the route is missing, and routes is
 * the same list the markers were built from.
 */
private class RouteSelectPredicate(
    private val route: RouteSummary,
    private val screen: RouteMapScreen,
    private val routes: List<RouteItem>
) : () -> Unit {
    override fun invoke() {
        val pager = screen.routesPager
        val adapter = screen.routesAdapter
        val element = routes.first { it is RouteSummary && it == route }
        pager.currentItem = adapter.getItemPosition(element)

        if (screen.routesPager.visibility == View.GONE) {
            val selected = routes.first { it is RouteSummary && it == route }
            screen.highlightRoute(selected as RouteSummary, false)
        }
    }
}

// routes come before any other pager item
private class RouteSummaryComparator : Comparator<RouteItem> {
    /**
     * Orders false before true, so RouteSummary items sort first. sortedWith is stable, so each
     * group keeps its incoming order.
     */
    override fun compare(o1: RouteItem, o2: RouteItem) =
        compareValues(o1 !is RouteSummary, o2 !is RouteSummary)
}

/**
 * Triggered from the second-to-last pager page. If the presenter's last item is a
 * NextRequestRouteSummary, it removes that placeholder and fetches every URL in its next list.
 * Each result is merged through updateRoutes. An empty next list removes the placeholder without
 * fetching anything.
 */
private object NextRequestLoader : (RoutesMapPresenter) -> Unit {
    override fun invoke(presenter: RoutesMapPresenter) {
        if (presenter.routeItems.lastOrNull() is NextRequestRouteSummary) {
            val firstNextRequest = presenter.routeItems.last() as NextRequestRouteSummary
            val nextRequests = firstNextRequest.next
            presenter.routeItems.remove(presenter.routeItems.last())
            for (key in nextRequests) {
                val source = presenter.allRoutesUseCase.fetchRoutesByUrl(key)
                presenter.subscribeSingle(source, { presenter.updateRoutes(it, null) })
            }
        }
    }
}
