/*
 * Runs a route list screen with three tabs (HOMOLOGATED, CANAL, ALL_ROUTES), shown as pages of a
 * ViewPager2. It also has a search bar that expands into a dropdown of user and place results, a
 * row of active filter chips, and a side drawer. User input becomes presenter actions through
 * withPresenter, and the presenter answers through the MapView and BundleView overrides to fill
 * pages, show tags, open screens or report errors. Each tab keeps a small state recording whether
 * its page last showed the setError or the empty-state view, so updateTab can replay it when the
 * tab comes back. setGroups and setFlag clear that state.
 */
package app.routes.list

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.Transformation
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbeto.android.R
import com.jalbeto.android.explorer.routes.views.RouteListView
import app.recording.BaseFragment
import app.recording.LocationPermissions
import app.map.cluster.DrawerView
import app.navigation.section.NavSection
import app.map.views.SearchOptionsView
import app.map.list.RouteListAdapter
import app.filter.list.FilterAdapter
import app.core.ui.screens.filter.model.FilterItem
import app.filter.actions.FilterRoutesDialog
import app.filter.presenter.criterion.FilterCriterion
import app.model.ActivityType
import app.model.Difficulty
import app.model.MarkerKind
import app.model2.RouteBase
import app.model2.RouteSummary
import app.model2.UserBase
import app.data.geo.Address2
import app.map.view.MapView
import app.map.view.BundleView
import app.map.view.RoutesListPresenter
import app.map.view.OpenSearchAction
import app.map.util.convertDpToPixel as dpToPx
import app.map.util.getCategoryIcon as getActivityIcon
import app.map.util.getCategoryString
import app.map.util.getDifficultyIcon
import app.map.util.getDifficultyString
import app.map.util.getTypeIcon as getMarkerIcon
import app.map.util.getTypeString
import app.map.util.hideKeyboard
import app.map.util.isLocationEnabled as isGpsEnabled
import app.map.util.setStatusBarPaddingTop as setupLayout
import app.map.util.openKeyboard as showKeyboard
import app.map.actions.RouteMapScreen
import app.main.ui.explorer.routes.search.SearchRoutesScreen
import app.profile2.ProfileScreen
import app.mapdetail.RouteDetailScreen
import app.ui.dialog.ConfirmationDialog
import app.ui.watchers.TextChangeWatcher
import java.util.Locale
import unnamed.ModeSetter as ScrollFinishedAction

class RoutesListFragment : BaseFragment<RoutesListPresenter>(), MapView, BundleView {

    /**
     * Every view field is resolved through requireView on first access, so none of them may be
     * read before the fragment's view exists.
     */
    private val mainLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_routes_list_main_layout) }
    private val waitProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_routes_list_waitProgressBar) }
    private val drawerLayout by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_routes_list_drawer_frame_layout) }
    private val drawerContainer by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_list_drawer) }
    private val routesProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_routes_list_progress_bar_routes) }
    val menuIcon by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_menu) }
    val searchBar by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_list_search) }
    val searchText by lazy { requireView().findViewById<EditText>(R.id.screen_routes_list_search_text) }
    val searchLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_list_search_layout) }
    val closeSearchIcon by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_close_search) }
    val filterIcon by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_filter) }
    private val goMapIcon by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_go_map) }

    private val routesPager by lazy { requireView().findViewById<ViewPager2>(R.id.screen_routes_list_routes_pager) }
    private val filtersList by lazy { requireView().findViewById<RecyclerView>(R.id.screen_routes_list_filters) }

    private val homologatedButton by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_list_homologated) }
    private val homologatedText by lazy { requireView().findViewById<TextView>(R.id.screen_routes_list_homologated_text) }
    private val homologatedPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_homologated_point) }

    private val canalButton by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_list_canal) }
    private val canalText by lazy { requireView().findViewById<TextView>(R.id.screen_routes_list_canal_text) }
    private val canalPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_canal_point) }

    private val allRoutesButton by lazy { requireView().findViewById<LinearLayout>(R.id.screen_routes_list_all_routes) }
    private val allRoutesText by lazy { requireView().findViewById<TextView>(R.id.screen_routes_list_all_routes_text) }
    private val allRoutesPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_routes_list_all_routes_point) }

    private val progressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_routes_list_progress_bar) }

    /**
     * Index of the tab that updateTab last styled. It starts at -1 so the first updateTab call
     * always goes through, whatever tab it asks for.
     */
    private var currentPosition = -1

    /**
     * Reads the pager's current page, and writing it scrolls the pager with animation. The setter
     * is private, so other code moves pages through selectTab.
     */
    private var currentPage: Int
        get() = routesPager.currentItem
        private set(position) {
            routesPager.setCurrentItem(position, true)
        }

    // The adapter starts with two pages; this screen has three tabs, so the third page is there
    // before the routes arrive and the all-routes tab chosen at start can be selected.
    private val routesAdapter by lazy { RouteListAdapter().apply { routeGroups.add(ArrayList()) } }

    /**
     * Asks for the location permissions with request code 0. It is called from setupViews, so the
     * request is made each time the views are set up.
     */
    private val permissionRequest = {
        requestPermissions(LocationPermissions.permissions, 0)
    }

    private val mapView by lazy {
        DrawerView(context, NavSection.EXPLORER, OpenFilterAction(this)).apply {
            id = R.id.routes_list_screen_navigation_drawer
        }
    }

    /**
     * Feeds the filter chip row filled by setTags, not the user search results.
     */
    private val usersAdapter by lazy { FilterAdapter() }

    private val popupView by lazy {
        SearchOptionsView(context).apply {
            id = R.id.routes_list_screen_pop_up_view
        }
    }

    /**
     * The last constructor argument makes the popup focusable, but setupViews turns that off
     * before the popup is first shown.
     */
    private val popupWindow by lazy { PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) }

    override fun getViewModelClass() = RoutesListPresenter::class
    override fun getLayoutId() = R.layout.screen_routes_list

    companion object {
        /**
         * Page index used when the pager reports no current item; it equals HOMOLOGATED.
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * State per tab: -1 means nothing to replay, ModeSetter.FIRST means the page last got setTab,
     * and ModeSetter.SECOND means it last got selectPage. updateTab reads these when the tab is
     * revisited.
     */
    private var allRoutesState = -1
    private var homologatedState = -1
    private var canalState = -1

    /**
     * Returns the search bar to its collapsed look at once, with no animation: it clears the text,
     * shows the menu and filter icons, hides the search layout, and gives the bar wrap-content
     * width with an 80 dp right margin converted to pixels.
     */
    fun resetSearch() {
        context.hideKeyboard()
        searchText.text.clear()
        searchText.visibility = View.INVISIBLE
        closeSearchIcon.visibility = View.INVISIBLE
        menuIcon.visibility = View.VISIBLE
        filterIcon.visibility = View.VISIBLE
        searchText.visibility = View.INVISIBLE
        closeSearchIcon.visibility = View.INVISIBLE
        searchLayout.visibility = View.GONE
        val params = searchBar.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(
                (searchBar.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                (searchBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                context.dpToPx(80f).toInt(),
                (searchBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
        )
        params.width = LinearLayout.LayoutParams.WRAP_CONTENT
        searchBar.layoutParams = params
    }

    /**
     * Shows the chip row only when there are criteria, but always submits the mapped list, so an
     * empty list also clears the adapter. The when has no else branch and is used as a value, so
     * it covers every FilterCriterion case.
     */
    override fun setTags(list: List<Pair<FilterCriterion, String>>) {
        if (list.isEmpty()) {
            filtersList.visibility = View.INVISIBLE
        } else filtersList.visibility = View.VISIBLE
        usersAdapter.submitList(list.map {
            when (it.first) {
                // Category chips take their icon and label from ActivityType.valueOf on the raw
                // string. The fourth argument is parsed again from the uppercased string and falls
                // back to ActivityType.UNKNOWN if that throws.
                FilterCriterion.CATEGORY -> FilterItem(
                    it.first,
                    ActivityType.valueOf(it.second).getActivityIcon(),
                    context!!.getCategoryString(ActivityType.valueOf(it.second)),
                    try {
                        ActivityType.valueOf(it.second.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        ActivityType.UNKNOWN
                    },
                    null
                )
                // Type chips fill the fifth argument instead of the fourth. It is parsed from the
                // uppercased string and falls back to MarkerKind.OTHER.
                FilterCriterion.TYPE -> FilterItem(
                    it.first,
                    MarkerKind.valueOf(it.second).getMarkerIcon(),
                    context!!.getTypeString(MarkerKind.valueOf(it.second)),
                    null,
                    try {
                        MarkerKind.valueOf(it.second.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        MarkerKind.OTHER
                    }
                )
                FilterCriterion.DIFFICULTY -> FilterItem(
                    it.first,
                    Difficulty.valueOf(it.second).getDifficultyIcon(),
                    context!!.getDifficultyString(Difficulty.valueOf(it.second)),
                    null,
                    null
                )
                // Distance and duration chips show the raw string as their label with a fixed
                // drawable.
                FilterCriterion.DISTANCE -> FilterItem(it.first, R.drawable.distance, it.second, null, null)
                FilterCriterion.DURATION -> FilterItem(it.first, R.drawable.time, it.second, null, null)
            }
        })
    }

    /**
     * Hides the main progress bar, then registers a setError lambda on this tab's list view that
     * calls the presenter's observeRoutes. It records FIRST for the tab so updateTab can re-run
     * this later. Any type other than 0 or 1 is treated as ALL_ROUTES.
     */
    override fun setTab(type: Int) {
        progressBar.visibility = View.GONE
        getRouteListView(type)?.apply {
            setError {
                withPresenter { observeRoutes() }
            }
        }
        if (type == RoutesListMode.HOMOLOGATED) {
            homologatedState = ModeSetter.FIRST
        } else if (type == RoutesListMode.CANAL) {
            canalState = ModeSetter.FIRST
        } else allRoutesState = ModeSetter.FIRST
    }

    /**
     * Each screen-opening override first hides the keyboard, dismisses the suggestions popup and
     * resets the search bar, so none of them stay up over the new screen. The result bundle of the
     * map screen goes to the presenter as a RestoreFilterAction.
     */
    override fun restoreState(bundle: Bundle) {
        context.hideKeyboard()
        popupWindow.dismiss()
        resetSearch()
        openScreen(RouteMapScreen::class, bundle) {
            withPresenter(RestoreFilterAction(it))
        }
    }

    /**
     * Fills the popup's user list with search results.
     */
    override fun showItems(items: List<UserBase>) {
        popupView.setUsersSearch(items)
    }

    /**
     * Hides the main progress bar, shows the tab's empty state if its page view is found, and
     * records SECOND for the tab. As in setTab, any unknown type counts as ALL_ROUTES.
     */
    override fun selectPage(type: Int) {
        progressBar.visibility = View.GONE
        getRouteListView(type)?.showEmptyState()
        if (type == RoutesListMode.HOMOLOGATED) {
            homologatedState = ModeSetter.SECOND
        } else if (type == RoutesListMode.CANAL) {
            canalState = ModeSetter.SECOND
        } else allRoutesState = ModeSetter.SECOND
    }

    /**
     * Replay markers for the per-tab state fields. FIRST (1) replays setTab and SECOND (0) replays
     * selectPage. -1, held outside this object, replays nothing.
     */
    private object ModeSetter {
        const val FIRST = 1
        const val SECOND = 0
    }

    /**
     * Page views are found by tag, for example "RouteListView2" for ALL_ROUTES. The result is null
     * when the pager holds no view with that tag, so callers use safe calls.
     */
    fun getRouteListView(type: Int): RouteListView? {
        return routesPager.findViewWithTag<RouteListView>("RouteListView$type")
    }

    /**
     * Wires the screen once its views exist: popup behavior, click and text listeners, pager
     * callbacks, the starting tab chosen by country, an optional GPS prompt, and the listener that
     * raises the keyboard.
     */
    override fun setupViews() {

        context.setupLayout(mainLayout)

        // A non-focusable popup leaves input focus in searchText, so typing goes on while
        // suggestions show. Outside touches dismiss it.
        popupWindow.isFocusable = false
        popupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED)
        popupWindow.isOutsideTouchable = true

        // The popup's callbacks for more users, a chosen user and a chosen address are passed to
        // the presenter as actions.
        popupView.setWhenScrollUsersFinish {
            withPresenter(LoadFiltersAction.instance)
        }

        popupView.setOnUserClick {
            withPresenter(SetUserAction(it))
        }
        popupView.setOnAddressClick {
            withPresenter(SetPlaceAction(it))
        }

        searchBar.width

        permissionRequest()
        // Removing the drawer view first means the addView never meets a view that is already a
        // child of this container.
        drawerContainer.removeView(mapView)
        drawerContainer.addView(mapView)

        menuIcon.setOnClickListener {
            drawerLayout.openDrawer(Gravity.LEFT)
        }

        searchBar.setOnClickListener {
            openSearchBar()
        }

        closeSearchIcon.setOnClickListener {
            collapseSearch()
        }

        // The filter icon does not open a dialog directly. It sends ClearStateAction to the
        // presenter.
        filterIcon.setOnClickListener {
            withPresenter(ClearStateAction.instance)
        }

        // Builds the map's start bundle: the position of the first visible route, only when it is
        // a RouteSummary, plus "from_screen" set to true and the presenter's current filters. It
        // is handed to the router once the presenter reports it ready.
        goMapIcon.setOnClickListener {
            collapseSearch()
            withPresenter(object : (RoutesListPresenter) -> Unit {
                override fun invoke(it: RoutesListPresenter) {
                    val firstVisibleItem =
                        getRouteListView(currentPage)?.firstVisibleItem
                    val bundle = Bundle()
                    if (firstVisibleItem != null && firstVisibleItem is RouteSummary) {
                        bundle.putDouble("latitude", firstVisibleItem.latitude)
                        bundle.putDouble(
                            "longitude",
                            firstVisibleItem.longitude
                        )
                    }
                    bundle.putBoolean("from_screen", true)
                    bundle.putSerializable("filter", it.filters)
                    it.whenRouterReady { router -> router.restoreState(bundle) }
                }

            })
        }

        filtersList.adapter = usersAdapter

        // A tapped chip sends its criterion and activity type to the presenter as a
        // ResetFilterAction. The third callback argument is ignored.
        usersAdapter.setClickCallback { filter, activityType, _ ->
            withPresenter(ResetFilterAction(filter, activityType))
        }

        // Tab buttons style the tab first, then scroll to it. The onPageSelected that follows
        // calls updateTab with the same index, which does nothing because currentPosition already
        // matches.
        homologatedButton.setOnClickListener {
            updateTab(RoutesListMode.HOMOLOGATED)
            selectTab(RoutesListMode.HOMOLOGATED)
        }

        canalButton.setOnClickListener {
            updateTab(RoutesListMode.CANAL)
            selectTab(RoutesListMode.CANAL)
        }

        allRoutesButton.setOnClickListener {
            updateTab(RoutesListMode.ALL_ROUTES)
            selectTab(RoutesListMode.ALL_ROUTES)
        }

        routesAdapter.onScrollChanged = {
            collapseSearch()
        }

        routesPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        routesPager.adapter = routesAdapter

        // The position argument is ignored and the pager's currentItem is read instead, with -1
        // mapped to INITIAL_PAGE. A swipe to page 1 therefore styles CANAL and loads its group if
        // empty.
        routesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTab(if (currentPage == -1) INITIAL_PAGE else currentPage)
            }
        })

        routesAdapter.onRouteSelected = {
            collapseSearch()
            withPresenter(OpenRouteAction(it))
        }

        // The adapter reports which page hit its scroll end. 0, 1 and 2 map to the three reload
        // actions, and any other index sends nothing.
        routesAdapter.onScrollFinished = {
            when (it) {
                0 -> withPresenter(ScrollFinishedAction.RELOAD_FIRST)
                1 -> {
                    withPresenter(ScrollFinishedAction.RELOAD_SECOND)
                }
                2 -> withPresenter(ScrollFinishedAction.RELOAD_THIRD)
            }
        }

        // Each text change with non-empty text opens the popup under the field if it is closed,
        // then sends a SearchAction with the full text. Clearing the text only hides the popup's
        // lists and leaves the popup open.
        searchText.addTextChangedListener(TextChangeWatcher {
            val text = searchText.text.toString()
            if (text == "") {
                popupView.hideLists()
            } else {
                if (!popupWindow.isShowing) {
                    popupWindow.showAsDropDown(searchText)
                }
                withPresenter(SearchAction(text))
            }
        })

        // Returning true consumes only the IME search action, after hiding the keyboard and
        // sending OpenSearchAction with the current text. Other actions fall through to default
        // handling.
        searchText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                context.hideKeyboard()
                presenter.let {
                    val text = searchText.text.toString()
                    it.whenRouterReady(OpenSearchAction(text))
                }
                true
            } else false
        }

        // Only the first configured locale is checked. On API levels below 24 the single legacy
        // locale field is used.
        val currentLocale =
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                //getting locale for SDK 24+
                resources.configuration.locales.get(0)
            } else {
                //getting locale for lower than SDK 24
                resources.configuration.locale
            }

        // A country other than "ES", including an empty one, starts on ALL_ROUTES. "ES" starts on
        // HOMOLOGATED with a smooth scroll, which does not move the pager if it is already on page
        // 0.
        if (currentLocale.country != "ES") {
            updateTab(RoutesListMode.ALL_ROUTES)
            // Without animation: a smooth scroll asked before the pager's first layout never moves it.
            routesPager.setCurrentItem(RoutesListMode.ALL_ROUTES, false)
        } else {
            updateTab(RoutesListMode.HOMOLOGATED)
            selectTab(RoutesListMode.HOMOLOGATED)
        }

        // When location is off, a confirmation dialog is shown. Its result bundle's "result" flag
        // defaults to false, and only true launches the system location settings.
        if (!context.isGpsEnabled()) {
            val gpsOptionsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            showDialog(ConfirmationDialog::class, Bundle().apply {
                putString("title", getString(R.string.gps_settings))
                putString("message", getString(R.string.gps_not_enabled))
            }) {
                val result = it.getBoolean("result", false)
                if (result) {
                    context!!.startActivity(gpsOptionsIntent)
                }
            }
        }

        // searchText.tag holds the last visibility seen by the layout listener. Seeding it with
        // GONE here means the first layout pass sees no change.
        searchText.visibility = View.GONE
        searchText.tag = searchText.visibility
        searchText.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Runs on every global layout pass. It acts only when searchText's visibility differs
            // from the stored one, and focuses the field and opens the keyboard only on a change
            // to VISIBLE, so it fires once per opening and not on every layout.
            override fun onGlobalLayout() {
                val currentVisibility = searchText.visibility
                if (searchText.tag != currentVisibility) {
                    searchText.tag = searchText.visibility
                    if (searchText.visibility == View.VISIBLE) {
                        searchText.requestFocus()
                        context.showKeyboard()
                    }
                }
            }
        })
    }

    /**
     * Same cleanup as the other screen-opening overrides. The filter dialog's result goes back to
     * the presenter as a RestoreFilterAction.
     */
    override fun applyFilter(bundle: Bundle) {
        context.hideKeyboard()
        popupWindow.dismiss()
        resetSearch()
        showDialog(FilterRoutesDialog::class, bundle) {
            withPresenter(RestoreFilterAction(it))
        }
    }

    override fun openMap(bundle: Bundle) {
        context.hideKeyboard()
        popupWindow.dismiss()
        resetSearch()
        openScreen(SearchRoutesScreen::class, bundle) {}
    }

    override fun startWith(bundle: Bundle) {
        context.hideKeyboard()
        popupWindow.dismiss()
        resetSearch()
        openScreen(RouteDetailScreen::class, bundle) {}
    }

    /**
     * Besides the presenter calling it, onBackPressed uses it to close an open drawer.
     */
    override fun refresh() {
        drawerLayout.closeDrawer(Gravity.LEFT)
    }

    fun clearCallbacks() {

    }

    /**
     * Replaces every page's routes in one go. Each LinkedHashSet becomes a list in insertion
     * order, and the whole adapter is redrawn. All three tab states go back to -1, so stale error
     * or empty states are not replayed over new data.
     */
    override fun setGroups(groups: List<LinkedHashSet<RouteBase>>) {
        progressBar.visibility = View.GONE
        with(routesAdapter) {
            routeGroups.clear()
            routeGroups.addAll(groups.map { it.toList() })
            notifyDataSetChanged()
        }
        allRoutesState = -1
        homologatedState = -1
        canalState = -1
    }

    /**
     * Only moves the pager. Styling and loading come from the updateTab call that onPageSelected
     * makes.
     */
    fun selectTab(tab: Int) {
        currentPage = tab
    }

    /**
     * Forwards only true to the drawer. A false value leaves the drawer's recording state as it
     * is.
     */
    override fun setEnabled(locationEnabled: Boolean) {
        if (locationEnabled)
            mapView.setRecording(locationEnabled)
    }

    override fun setUserArgs(bundle: Bundle) {
        context.hideKeyboard()
        popupWindow.dismiss()
        resetSearch()
        openScreen(ProfileScreen::class, bundle)
    }

    /**
     * Whatever the name suggests, this only shows a short toast with the generic error string.
     */
    override fun clearSelection() {
        Toast.makeText(context, context!!.getString(R.string.something_has_occurred), Toast.LENGTH_SHORT).show()
    }

    override fun showMarkers(markers: List<Address2>) {
        popupView.setPlacesSearch(markers)
    }

    /**
     * Does nothing when the search layout is already GONE. Otherwise it clears and hides the input
     * at once, then shrinks the layout from its measured width over 100 ms.
     */
    private fun collapseSearch() {
        if (searchLayout.visibility == ViewGroup.GONE) return
        searchText.text.clear()
        context.hideKeyboard()
        searchText.visibility = View.INVISIBLE
        closeSearchIcon.visibility = View.INVISIBLE
        val finalWidth = searchLayout.measuredWidth
        val animation: Animation = object : Animation() {
            override fun applyTransformation(
                interpolatedTime: Float,
                t: Transformation
            ) {
                // The last frame sets GONE instead of a zero width. Frames in between use width =
                // finalWidth - finalWidth * t; for example, finalWidth 600 at t 0.25 gives 600 -
                // 150 = 450.
                if (interpolatedTime == 1f) {
                    searchLayout.visibility = View.GONE
                } else {
                    searchLayout.layoutParams.width =
                        finalWidth - (finalWidth * interpolatedTime).toInt()
                    searchLayout.requestLayout()

                    // The search bar's collapsed margins and wrap-content width are reapplied on
                    // every frame, matching what resetSearch sets.
                    val params = searchBar.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(
                        (searchBar.layoutParams as ViewGroup.MarginLayoutParams).rightMargin,
                        (searchBar.layoutParams as ViewGroup.MarginLayoutParams).topMargin,
                        context.dpToPx(80f).toInt(),
                        (searchBar.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                    )
                    params.width = LinearLayout.LayoutParams.WRAP_CONTENT
                    searchBar.layoutParams = params
                    searchBar.requestLayout()
                }
            }

            // Returning true tells the framework that this animation changes the view's bounds,
            // which it does by resizing the width on each frame.
            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        animation.duration = 100
        animation.setAnimationListener(object : Animation.AnimationListener {
            // The menu and filter icons reappear as soon as the shrink starts, not when it ends.
            override fun onAnimationStart(arg0: Animation) {
                filterIcon.visibility = View.VISIBLE
                menuIcon.visibility = View.VISIBLE
                searchText.visibility = View.INVISIBLE
                closeSearchIcon.visibility = View.INVISIBLE
            }

            override fun onAnimationRepeat(arg0: Animation) {}
            override fun onAnimationEnd(arg0: Animation) {}
        })
        searchLayout.startAnimation(animation)
    }

    /**
     * Does nothing when the layout is already VISIBLE. It measures the layout at its parent's
     * exact width with unbounded height to get the target width, then starts it at 1 px and grows
     * it with WidthAnimation.
     */
    private fun openSearchBar() {
        if (searchLayout.visibility == View.VISIBLE) return
        this.searchLayout.measure(
            View.MeasureSpec.makeMeasureSpec((this.searchLayout.parent as View).width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val startWidth = searchLayout.measuredWidth

        this.searchLayout.layoutParams.width = 1
        searchLayout.visibility = View.VISIBLE

        val animation = WidthAnimation(this, startWidth)
        // The duration in milliseconds equals the target width in dp. For example, 1080 px at
        // density 3 gives 360 ms.
        animation.duration = (startWidth / this.searchLayout.context.resources.displayMetrics.density).toInt().toLong()
        animation.setAnimationListener(AnimationEndListener(this))
        this.searchLayout.startAnimation(animation)
    }

    /**
     * Page indices, and the suffixes of the page view tags, for the three tabs.
     */
    private object RoutesListMode {
        const val HOMOLOGATED = 0
        const val CANAL = 1
        const val ALL_ROUTES = 2
    }

    /**
     * The popup and keyboard are dropped before the fragment stops, so neither stays on screen
     * once it is no longer visible.
     */
    override fun onStop() {
        popupWindow.dismiss()
        context.hideKeyboard()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Turns the progress dialog of the tab's list view on or off, and hides the main progress bar
     * only when turning it off. The tab's replay state is cleared in both cases.
     */
    override fun setFlag(type: Int, trigger: Boolean) {
        getRouteListView(type)?.setProgressDialog(trigger)
        if (!trigger) {
            progressBar.visibility = View.GONE
        }
        if (type == RoutesListMode.HOMOLOGATED) {
            homologatedState = -1
        } else if (type == RoutesListMode.CANAL) {
            canalState = -1
        } else allRoutesState = -1
    }

    /**
     * Back first collapses an open search, then closes an open drawer. It reports true when it
     * handled the press and false to let the caller handle it.
     */
    override fun onBackPressed(): Boolean {
        return when {
            searchLayout.visibility == View.VISIBLE -> {
                popupWindow.dismiss()
                collapseSearch()
                true
            }
            drawerLayout.isDrawerOpen(Gravity.LEFT) -> {
                refresh()
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * Runs only when the tab differs from currentPosition. It first replays the tab's recorded
     * setTab or selectPage, or nothing if the state is -1. Then it asks the presenter to load the
     * tab's group if empty, highlights the tab's label and dot, greys the other two, records the
     * tab and hides the routes progress bar.
     */
    fun updateTab(tab: Int) {
        if (this.currentPosition != tab) {
            when (tab) {
                RoutesListMode.HOMOLOGATED -> {
                    when (homologatedState) {
                        ModeSetter.FIRST -> {
                            setTab(tab)
                        }
                        ModeSetter.SECOND -> {
                            selectPage(tab)
                        }
                    }
                }
                RoutesListMode.CANAL -> {
                    when (canalState) {
                        ModeSetter.FIRST -> {
                            setTab(tab)
                        }
                        ModeSetter.SECOND -> {
                            selectPage(tab)
                        }
                    }
                }
                else -> {
                    when (allRoutesState) {
                        ModeSetter.FIRST -> {
                            setTab(tab)
                        }
                        ModeSetter.SECOND -> {
                            selectPage(tab)
                        }
                    }
                }
            }
            when (tab) {
                RoutesListMode.ALL_ROUTES -> {
                    withPresenter(SortModeAction.ALL_ROUTES)
                    allRoutesText.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorPrimary
                        )
                    )
                    canalText.setTextColor(ContextCompat.getColor(context!!, R.color.greyText))
                    homologatedText.setTextColor(ContextCompat.getColor(context!!, R.color.greyText))
                    canalPoint.visibility = View.INVISIBLE
                    homologatedPoint.visibility = View.INVISIBLE
                    allRoutesPoint.visibility = View.VISIBLE
                    currentPosition = tab
                    routesProgressBar.visibility = View.GONE
                }
                RoutesListMode.CANAL -> {
                    withPresenter(SortModeAction.CANAL)
                    canalText.setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
                    homologatedText.setTextColor(ContextCompat.getColor(context!!, R.color.greyText))
                    allRoutesText.setTextColor(ContextCompat.getColor(context!!, R.color.greyText))
                    canalPoint.visibility = View.VISIBLE
                    allRoutesPoint.visibility = View.INVISIBLE
                    homologatedPoint.visibility = View.INVISIBLE
                    currentPosition = tab
                    routesProgressBar.visibility = View.GONE
                }
                RoutesListMode.HOMOLOGATED -> {
                    withPresenter(SortModeAction.HOMOLOGATED)
                    homologatedText.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.colorPrimary
                        )
                    )
                    allRoutesText.setTextColor(ContextCompat.getColor(context!!, R.color.greyText))
                    canalText.setTextColor(
                        ContextCompat.getColor(
                            context!!,
                            R.color.greyText
                        )
                    )
                    canalPoint.visibility = View.INVISIBLE
                    homologatedPoint.visibility = View.VISIBLE
                    allRoutesPoint.visibility = View.INVISIBLE
                    currentPosition = tab
                    routesProgressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Loads one route group by a kind number that differs from RoutesListMode: kind 1 loads
     * ALL_ROUTES (2) and kind 2 loads CANAL (1). The companion instances hide this, so
     * SortModeAction.CANAL still loads CANAL. Unknown kinds do nothing.
     */
    class SortModeAction(private val kind: Int) : (RoutesListPresenter) -> Unit {
        override fun invoke(presenter: RoutesListPresenter) {
            when (kind) {
                0 -> { presenter.loadGroupIfEmpty(RoutesListMode.HOMOLOGATED)
                }
                1 ->  { presenter.loadGroupIfEmpty(RoutesListMode.ALL_ROUTES)
                }
                2 ->  { presenter.loadGroupIfEmpty(RoutesListMode.CANAL)
                }
            }
        }
        companion object {
            val HOMOLOGATED = SortModeAction(0)
            val ALL_ROUTES = SortModeAction(1)
            val CANAL = SortModeAction(2)
        }
    }
}
