/*
 * Shows the user's recorded routes and wish list as two pages of a ViewPager2, with a strip of
 * removable filter chips, a collapsible menu of action buttons and a side drawer. User taps are
 * wrapped in action objects and handed to the presenter through withPresenter, and the presenter
 * answers through the RouteListView2 and RouteBundleView methods below. Empty and error states for
 * a page whose view is not attached yet are kept in pendingRecordedState and pendingWishListState,
 * and selectPage replays them when that page is selected. The expanded and transitioning flags
 * keep menu taps, back presses and the open and close animations in step.
 */
package app.filter.actions2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.cache.actions.SubscriptionsFragment
import app.core.ui.screens.filter.model.FilterItem
import app.filter.actions.FilterRoutesDialog
import app.filter.fields.SortDialog
import app.filter.list.FilterAdapter
import app.filter.presenter.criterion.FilterCriterion
import app.filter.query.ImportDialog
import app.map.cluster.DrawerView
import app.map.util.getCategoryIcon
import app.map.util.getCategoryString
import app.map.util.getDifficultyIcon
import app.map.util.getDifficultyString
import app.map.util.setStatusBarPaddingTop
import app.mapdetail.RouteDetailScreen
import app.model.ActivityType
import app.model.Difficulty
import app.model2.RouteSummary
import app.myroutes.MyRoutesPresenter
import app.myroutes.RouteBundleView
import app.myroutes.RouteListView2
import app.navigation.section.NavSection
import app.profile2.ProfileScreen
import app.recording.BaseFragment
import com.jalbeto.android.R
import com.jalbeto.android.explorer.routes.views.RouteListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * My routes (MainView.showRoute): the recorded routes and the wish list, one page each, with the
 * filter tags, sorting, import and sync. It is the view (RouteListView2) and the router
 * (RouteBundleView) of MyRoutesPresenter; taps reach the presenter through the actions of this
 * package.
 */
class MyRoutesFragment : BaseFragment<MyRoutesPresenter>(), RouteListView2, RouteBundleView {
    /** True while the sync, import and filter buttons are shown. */
    @JvmField var expanded = false
    // -1: nothing pending, 0: empty state pending, errorState: error pending
    private var pendingRecordedState: Int = -1
    /**
     * Same encoding as pendingRecordedState, for the wish list page.
     */
    private var pendingWishListState: Int = -1
    /**
     * Marker value for a pending error, kept apart from -1 (nothing pending) and 0 (empty state
     * pending).
     */
    private var errorState = 1
    /**
     * Starts at -1, so the first selectPage(0) passes the change check and applies the tab
     * styling.
     */
    private var currentPage: Int = -1
    /**
     * Index of the wish list in pages, in the adapter and in the pager.
     */
    private val wishListPage = 1
    /**
     * Set by toggleMenu when an animation starts; while it is true, toggleMenu ignores taps.
     * hideActionButtons clears it.
     */
    @JvmField var transitioning = false
    /** Per page: whether a filter is set, so an empty page says nothing was found. */
    private val filtered = booleanArrayOf(false, false)

    /**
     * Each lazy view lookup runs once, the first time it is read, and keeps that view; reading it
     * before the fragment has a view makes requireView throw.
     */
    private val mainLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_my_routes_main_layout) }
    private val waitProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_my_routes_waitProgressBar) }


    private val drawerLayout by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_my_routes_drawer_frame_layout) }
    private val drawer by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_routes_drawer) }
    private val routesPager by lazy { requireView().findViewById<ViewPager2>(R.id.screen_my_routes_routes_pager) }
    private val routesProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_my_routes_progress_bar_routes) }
    private val filtersList by lazy { requireView().findViewById<RecyclerView>(R.id.screen_my_routes_filters) }
    /**
     * A single chip adapter for the fragment's lifetime; setRoutes replaces its list.
     */
    private val filtersAdapter by lazy { FilterAdapter() }

    val menuButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_right_options) }
    private val menuIcon by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_menu) }
    private val filterButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_filter) }
    val importButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_import_route) }
    val syncButton: ImageView by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_sync) }
    private val sortButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_sort) }

    /** The button that slides away last when the menu collapses. */
    val collapseButton: ImageView get() = filterButton

    private val recordedTabLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_routes_recorded) }
    private val recordedTab by lazy { requireView().findViewById<TextView>(R.id.screen_my_routes_recorded_text) }
    private val recordedPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_recorded_point) }
    private val wishListTabLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_routes_wish_list) }
    private val wishListText by lazy { requireView().findViewById<TextView>(R.id.screen_my_routes_wish_list_text) }
    private val wishListPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_wish_list_point) }

    /**
     * The drawer content, built on first use; a tap on a section goes to ForwardMapItemAction,
     * which is given this fragment.
     */
    private val recorderView by lazy {
        DrawerView(requireContext(), NavSection.MY_ROUTES) { section ->
            ForwardMapItemAction(ValueHolderN(this)).invoke(section)
        }
    }

    /** One list view per page, in pager order (0 recorded, 1 wish list). */
    private val pages: List<RouteListView> by lazy {
        // Both pages are built once and reused by the adapter; the tags set here are what
        // findRouteListView looks for.
        listOf(RouteListView(requireContext(), null), RouteListView(requireContext(), null)).onEachIndexed { pos, page ->
            page.tag = "RouteListView$pos"
            // ViewPager2 requires every page to fill the pager, so both pages use MATCH_PARENT.
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            page.setOnItemClickListener { route ->
                collapseIfExpanded()
                // A tapped route closes the menu and goes to the presenter in a
                // ShareRouteBundleAction.
                withPresenter(ShareRouteBundleAction(route))
            }
            page.setOnRefreshingCallback {
                collapseIfExpanded()
                // Pull-to-refresh sends the same RefreshDataAction as the sync button.
                withPresenter(RefreshDataAction.INSTANCE)
            }
        }
    }

    /**
     * Serves the two prebuilt pages instead of inflating views; data reaches them only through
     * setGroups.
     */
    private val routeListAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(pages[viewType]) {}

        // Each position is its own view type, so the view for page 0 is never handed to position
        // 1.
        override fun getItemViewType(position: Int): Int = position

        // Nothing to bind, because each holder already wraps its own fixed page.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * Snaps the menu to its collapsed state with no animation before a dialog or screen opens, and
     * clears transitioning so the next tap on the menu button works.
     */
    private fun hideActionButtons() {
        syncButton.visibility = View.INVISIBLE
        importButton.visibility = View.INVISIBLE
        filterButton.visibility = View.INVISIBLE
        menuButton.setImageResource(R.drawable.menu_points)
        menuButton.isClickable = true
        expanded = false
        transitioning = false
    }

    private fun collapseIfExpanded(){
        // Called before most actions so the menu does not stay open behind them.
        if (expanded){
            toggleMenu()
        }
    }

    private fun findRouteListView(pos: Int): RouteListView? {
        // Returns null until the pager has attached that page; showEmpty then stores a pending
        // state instead.
        return routesPager.findViewWithTag("RouteListView$pos")
    }

    fun selectPage(position: Int){
        // Selecting the page that is already current does nothing, so the presenter gets no
        // repeated option call.
        if (currentPage != position){
            // Pending states are replayed before currentPage changes. An error stays pending, so
            // it is shown again each time the page is reselected, until setGroups or setFlagAt
            // clears it.
            if (position == 0) {
                if (pendingRecordedState == 0) {
                    showEmpty(position)
                } else if (pendingRecordedState == errorState) {
                    setMode(position)
                }
            } else {
                // Every position other than 0 reads the wish list's pending state; only position 1
                // also restyles the tabs below.
                if (pendingWishListState == 0) {
                    showEmpty(position)
                } else if (pendingWishListState == errorState) {
                    setMode(position)
                }
            }
            if (position == 0){
                // The presenter learns the current list through BoundOptionSetter; then the tab
                // colours and dots change and the page progress bar is hidden.
                withPresenter(BoundOptionSetter(OptionSource(0)))
                recordedTab.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                ))
                wishListText.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.greyText
                ))
                recordedPoint.visibility = View.VISIBLE
                wishListPoint.visibility = View.INVISIBLE
                currentPage = 0
                // currentPage changes only here and in the wish list branch, so any position other
                // than 0 or 1 leaves it unchanged.
                routesProgressBar.visibility = View.GONE
            } else if (position == wishListPage){
                withPresenter(BoundOptionSetter(OptionSource(wishListPage)))
                recordedTab.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.greyText
                ))
                wishListText.setTextColor(ContextCompat.getColor(
                    requireContext(),
                    R.color.colorPrimary
                ))
                recordedPoint.visibility = View.INVISIBLE
                wishListPoint.visibility = View.VISIBLE
                currentPage = wishListPage
                routesProgressBar.visibility = View.GONE
            }
        }
    }

    override fun getViewModelClass() = MyRoutesPresenter::class

    override fun getLayoutId(): Int = R.layout.screen_my_routes

    /**
     * Expanding shows the filter and import buttons and slides the sync button down; collapsing
     * hides sync and import and slides the filter button up. expanded only flips in the last
     * callback, so it matches the finished animation. The menu button is not clickable meanwhile.
     */
    private fun toggleMenu(){
        // A second tap during an animation is dropped, because transitioning is still true.
        if (!transitioning) {
            transitioning = true
            menuButton.isClickable = false
            if (expanded) {
                menuButton.setImageResource(R.drawable.menu_points)
                syncButton.visibility = View.GONE
                HideSecondaryViewAction(FragmentOwnerA(this)).invoke()
            } else {
                menuButton.setImageResource(R.drawable.drop_up)
                filterButton.visibility = View.VISIBLE
                importButton.visibility = View.VISIBLE
                ShowSecondaryViewAction(FragmentOwnerB(this)).invoke()
            }
        }
    }

    override fun setupViews() {
        // Pads the main layout by the status bar height so the header is not drawn under it.
        requireContext().setStatusBarPaddingTop(mainLayout)
        // addView throws if recorderView already has a parent, so it is removed first and
        // setupViews can run again on the same drawer.
        drawer.removeView(recorderView)
        drawer.addView(recorderView)
        menuIcon.setOnClickListener {
            collapseIfExpanded()
            // The drawer opens from the left; onBackPressed and clear check and close the same
            // edge.
            drawerLayout.openDrawer(Gravity.LEFT)
        }
        filtersList.adapter = filtersAdapter
        // A chip tap passes its criterion and category to ClearFilterTypeAction; the third
        // argument is not used.
        filtersAdapter.setClickCallback { criterion, category, _ ->
            collapseIfExpanded()
            withPresenter(ClearFilterTypeAction(criterion, category))
        }
        menuButton.setOnClickListener {
            toggleMenu()
        }
        filterButton.setOnClickListener {
            collapseIfExpanded()
            // The filter button sends ShowNewRouteAction, and the sort button below sends
            // ShowCreateRouteAction.
            withPresenter(ShowNewRouteAction.INSTANCE)
        }
        sortButton.setOnClickListener {
            collapseIfExpanded()
            withPresenter(ShowCreateRouteAction.INSTANCE)
        }
        routesPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        routesPager.adapter = routeListAdapter
        routesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Reads the pager's currentItem rather than the position argument, and treats -1
                // as page 0.
                selectPage(if (routesPager.currentItem == -1) 0 else routesPager.currentItem)
            }
        })
        recordedTabLayout.setOnClickListener {
            collapseIfExpanded()
            selectPage(0)
            // selectPage runs before the scroll, so when onPageSelected fires later for the same
            // page the currentPage check makes that call a no-op.
            routesPager.setCurrentItem(0, true)
        }
        wishListTabLayout.setOnClickListener {
            collapseIfExpanded()
            selectPage(wishListPage)
            routesPager.setCurrentItem(wishListPage, true)
        }
        importButton.setOnClickListener {
            collapseIfExpanded()
            // The import button sends RefreshOnStartAction.
            withPresenter(RefreshOnStartAction.INSTANCE)
        }
        syncButton.setOnClickListener {
            collapseIfExpanded()
            withPresenter(RefreshDataAction.INSTANCE)
        }
    }

    override fun onReady() {
        // The presenter builds the filter chips, and page 0 is selected; because currentPage
        // starts at -1, the tab styling and option call always apply here.
        withPresenter { buildFilterTags() }
        selectPage(0)
    }

    override fun onBackPressed(): Boolean {
        return when {
            // expanded still reads true while a collapse animation runs, so a back press then
            // calls toggleMenu, which ignores it, yet the press is still reported as handled.
            expanded -> {
                toggleMenu()
                true
            }
            drawerLayout.isDrawerOpen(Gravity.LEFT) -> {
                clear()
                true
            }
            else -> false
        }
    }

    /**
     * An unfiltered page gets an inviting message with an action button, and a filtered page gets
     * the nothing-found message. Only the unfiltered case is kept as pending when the view is
     * missing; the filtered case is dropped.
     */
    private fun showEmpty(pos: Int) {
        if (!filtered[pos])
            if (pos == 0) {
                val view = findRouteListView(0)
                if (view != null) {
                    view.showEmptyState(
                        getString(R.string.you_dont_have_any_recorded_route),
                        getString(R.string.start_recording_your_first_route)
                    ) { withPresenter(RecordTabSetup.INSTANCE) }
                } else {
                    pendingRecordedState = 0
                }
            } else {
                val view = findRouteListView(wishListPage)
                if (view != null) {
                    view.showEmptyState(
                        getString(R.string.you_dont_have_any_route_in_your_wish_list),
                        getString(R.string.start_exploring)
                    ) { withPresenter(ExplorerTabSetup.INSTANCE) }
                } else {
                    pendingWishListState = 0
                }
            }
        else
            findRouteListView(pos)?.showEmptyState(getString(R.string.it_seems_that_nothing_has_been_found), null) {}
    }

    // RouteListView2: what the presenter shows

    override fun setGroups(list: List<List<RouteSummary>>) {
        // Clears both pending states first, so an old empty or error marker is not replayed over
        // fresh data.
        pendingRecordedState = -1
        pendingWishListState = -1
        list.forEachIndexed { pos, routes ->
            if (pos < pages.size) {
                pages[pos].setInformation(routes)
                // An empty group goes through showEmpty, which may store a pending empty state
                // again if its view is not attached.
                if (routes.isEmpty()) showEmpty(pos)
            }
        }
    }

    override fun setRoutes(list: List<Pair<FilterCriterion, String>>) {
        // INVISIBLE rather than GONE keeps the strip's space, so the layout does not jump when the
        // last chip goes.
        filtersList.visibility = if (list.isEmpty()) View.INVISIBLE else View.VISIBLE
        filtersAdapter.submitList(list.map { (criterion, value) ->
            when (criterion) {
                // The category name falls back to UNKNOWN for the removal, as on the map.
                FilterCriterion.CATEGORY -> {
                    val category = try {
                        // The value is uppercased with the default locale and looked up among
                        // ActivityType names; any value that is not a constant there falls to
                        // UNKNOWN.
                        ActivityType.valueOf(value.uppercase(Locale.getDefault()))
                    } catch (e: Exception) {
                        ActivityType.UNKNOWN
                    }
                    FilterItem(criterion, category.getCategoryIcon(), requireContext().getCategoryString(category), category, null)
                }
                // The difficulty value must match a Difficulty constant exactly; valueOf throws
                // IllegalArgumentException otherwise, since this branch has no fallback.
                FilterCriterion.DIFFICULTY -> FilterItem(criterion, Difficulty.valueOf(value).getDifficultyIcon(),
                    requireContext().getDifficultyString(Difficulty.valueOf(value)), null, null)
                // Distance and every other criterion show the raw value text; DISTANCE gets the
                // distance icon and all remaining criteria the time icon.
                FilterCriterion.DISTANCE -> FilterItem(criterion, R.drawable.distance, value, null, null)
                else -> FilterItem(criterion, R.drawable.time, value, null, null)
            }
        })
    }

    /**
     * The page failed to load. The error is kept pending even when the view exists, so it comes
     * back when the user returns to the page.
     */
    override fun setMode(position: Int) {
        // The retry on the error view sends ReloadOnResumeAction.
        findRouteListView(position)?.setError { withPresenter(ReloadOnResumeAction.INSTANCE) }
        if (position == 0)
            pendingRecordedState = errorState
        else
            pendingWishListState = errorState
    }

    override fun setFlag(loading: Boolean) {
        // The screen-wide wait spinner, separate from the per-page progress in setFlagAt.
        waitProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun setFlagAt(pos: Int, showProgress: Boolean) {
        // Showing or hiding a page's progress also clears that page's pending state, so a stored
        // error or empty state is not replayed afterwards.
        findRouteListView(pos)?.setProgressDialog(showProgress)
        if (pos == 0)
            pendingRecordedState = -1
        else
            pendingWishListState = -1
    }

    override fun setFlagAtIndex(pos: Int, hasFilters: Boolean) {
        // The flag is stored only for page 0 or 1, and then the empty message is redrawn to match
        // it.
        if (pos in filtered.indices) filtered[pos] = hasFilters
        showEmpty(pos)
    }

    override fun setEnabled(recording: Boolean) {
        // Passes the recording state on to the drawer view.
        recorderView.setRecording(recording)
    }

    override fun clear() {
        drawerLayout.closeDrawer(Gravity.LEFT)
    }

    override fun refresh() {
        // Both refresh here and reset below only show a short toast, one for the wish list and one
        // for the recorded routes.
        Toast.makeText(requireContext(), getString(R.string.your_wish_list_updated), Toast.LENGTH_SHORT).show()
    }

    override fun reset() {
        Toast.makeText(requireContext(), getString(R.string.your_routes_updated), Toast.LENGTH_SHORT).show()
    }

    // RouteBundleView: the screens the presenter opens; each result goes back through an action

    override fun applySort(bundle: Bundle) {
        hideActionButtons()
        // An empty result bundle is not passed on to the presenter.
        showDialog(SortDialog::class, bundle) { result ->
            if (!result.isEmpty) {
                withPresenter(RestoreSortOrderAction(result))
            }
        }
    }

    override fun showBundle(bundle: Bundle) {
        hideActionButtons()
        // Every result from the detail screen goes back through RouteEditedReloadAction.
        openScreen(RouteDetailScreen::class, bundle) { result ->
            withPresenter(RouteEditedReloadAction(result))
        }
    }

    override fun showFile(bundle: Bundle) {
        hideActionButtons()
        showDialog(ImportDialog::class, bundle) { result ->
            // An imported route shows on the recorded page, so the pager moves there first.
            selectPage(0)
            // selectPage has already styled page 0, so the scroll is started only if the pager is
            // elsewhere, and the resulting onPageSelected call changes nothing.
            if (routesPager.currentItem != 0) {
                routesPager.setCurrentItem(0, true)
            }
            withPresenter(RestoreEditStateAction(result))
        }
    }

    override fun showFilter(bundle: Bundle) {
        // Opens the profile screen with no result callback and, unlike the other openers, leaves
        // the menu as it is.
        openScreen(ProfileScreen::class, bundle)
    }

    override fun showFilters(bundle: Bundle) {
        hideActionButtons()
        // The filter dialog's result always goes back through RestoreFilterFromBundleAction.
        showDialog(FilterRoutesDialog::class, bundle) { result ->
            withPresenter(RestoreFilterFromBundleAction(result))
        }
    }

    /**
     * The import limit is reached: the subscriptions screen opens, and the import goes on only when
     * it reports a result.
     */
    override fun showHeader(bundle: Bundle) {
        hideActionButtons()
        // The subscriptions screen's result is handed to ResultBundleHandler, which is given this
        // fragment.
        openScreen(SubscriptionsFragment::class, bundle) { ResultBundleHandler(this).invoke(it) }
    }
}
