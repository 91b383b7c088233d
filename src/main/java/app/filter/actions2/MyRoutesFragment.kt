package app.filter.actions2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import app.explorer.data.model.attributes.BikeType
import app.model.Difficulty
import app.explorer.data.model.attributes.TrailType
import app.explorer.data.model.route.Route
import app.explorer.domain.model.search.filter.FilterCategory
import app.myroutes.MyRoutesPresenter
import app.explorer.domain.myroutes.MyRoutesView
import app.explorer.domain.myroutes.RoutePagesView
import app.explorer.domain.recording.RouteRecorderState
import app.recording.BaseFragment
import app.ui.dialog.ConfirmationDialog as ConfirmDialog
import app.explorer.ui.base.recorder.RecorderView
import app.explorer.ui.myroutes.options.RouteOptionsDialog
import app.filter.fields.SortDialog
import app.explorer.ui.routes.details.RouteDetailsFragment
import app.explorer.ui.routes.filters.FiltersDialog
import app.explorer.ui.routes.filters.adapter.FiltersAdapter
import app.core.ui.screens.filter.model.FilterItem
import app.explorer.ui.routes.list.adapter.RoutePagesAdapter
import app.explorer.ui.screens.info.InfoFragment
import app.explorer.ui.screens.premium.PremiumFragment
import app.explorer.ui.utils.UiUtils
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

class MyRoutesFragment : BaseFragment<MyRoutesPresenter>(), MyRoutesView, RoutePagesView {
    private var expanded = false
    // -1: nothing pending, 0: empty state pending, errorState: error pending
    private var pendingRecordedState: Int = -1
    private var pendingWishListState: Int = -1
    /**
     * Must differ from -1 and 0, so 1 marks a pending error in the two pending fields.
     */
    private var errorState = 1
    /**
     * Starts at -1 so the first selectPage call, for either page, always runs.
     */
    private var currentPage: Int = -1
    private val wishListPage = 1
    /**
     * True while the menu animation chain runs; toggleMenu ignores calls until the last step
     * clears it.
     */
    private var transitioning = false
    private var filtered = false

    private val mainLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_my_routes_main_layout) }
    private val waitProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_my_routes_waitProgressBar) }


    private val drawerLayout by lazy { requireView().findViewById<DrawerLayout>(R.id.screen_my_routes_drawer_frame_layout) }
    private val drawer by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_routes_drawer) }
    private val routesPager by lazy { requireView().findViewById<ViewPager2>(R.id.screen_my_routes_routes_pager) }
    private val routesProgressBar by lazy { requireView().findViewById<ProgressBar>(R.id.screen_my_routes_progress_bar_routes) }
    private val filtersList by lazy { requireView().findViewById<RecyclerView>(R.id.screen_my_routes_filters) }
    private val filtersAdapter by lazy { FiltersAdapter() }

    private val menuButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_right_options) }
    private val menuIcon by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_menu) }
    private val filterButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_filter) }
    private val importButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_import_route) }
    private val syncButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_sync) }
    private val sortButton by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_sort) }

    private val recordedTabLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_routes_recorded) }
    private val recordedTab by lazy { requireView().findViewById<TextView>(R.id.screen_my_routes_recorded_text) }
    private val recordedPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_recorded_point) }
    private val wishListTabLayout by lazy { requireView().findViewById<LinearLayout>(R.id.screen_my_routes_wish_list) }
    private val wishListText by lazy { requireView().findViewById<TextView>(R.id.screen_my_routes_wish_list_text) }
    private val wishListPoint by lazy { requireView().findViewById<ImageView>(R.id.screen_my_routes_wish_list_point) }

    private val recorderView by lazy {
        RecorderView(context, RouteRecorderState.MY_ROUTES) { withPresenter { openRecording() } }
    }

    private val routeListAdapter by lazy { RoutePagesAdapter() }

    /**
     * Collapses the menu at once, without animation, so it is closed when a dialog or screen
     * opens. Clearing transitioning lets the next toggle run even if an animation chain was cut
     * short.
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
        if (expanded){
            toggleMenu()
        }
    }

    override fun openFilters(bundle: Bundle) {
        hideActionButtons()
        showDialog(FiltersDialog::class, bundle) { result ->
            withPresenter { restoreFilter(result) }
        }
    }

    /**
     * Returns null when the pager has not attached that page's view yet; callers then keep the
     * state pending.
     */
    private fun findRouteListView(pos: Int): RouteListView? {
        return routesPager.findViewWithTag("RouteListView$pos")
    }

    /**
     * The currentPage guard makes a second call for the same page a no-op. A tab click calls this
     * once itself and again through onPageSelected.
     */
    fun selectPage(position: Int){
        if (currentPage != position){
            // Pending states are replayed before currentPage changes. An error stays pending, so
            // it is shown again each time the page is reselected, until setRoutes or
            // showPageProgress clears it.
            if (position == 0) {
                if (pendingRecordedState == 0) {
                    showEmpty(position, filtered)
                } else if (pendingRecordedState == errorState) {
                    showError(position)
                }
            } else {
                if (pendingWishListState == 0) {
                    showEmpty(position, filtered)
                } else if (pendingWishListState == errorState) {
                    showError(position)
                }
            }
            if (position == 0){
                withPresenter { setPage(0) }
                recordedTab.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.colorPrimary
                ))
                wishListText.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.greyText
                ))
                recordedPoint.visibility = View.VISIBLE
                wishListPoint.visibility = View.INVISIBLE
                currentPage = 0
                routesProgressBar.visibility = View.GONE
            } else if (position == wishListPage){
                withPresenter { setPage(wishListPage) }
                recordedTab.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.greyText
                ))
                wishListText.setTextColor(ContextCompat.getColor(
                    context,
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
     * Buttons hide in the order sync, import, filter and show in the reverse order. expanded only
     * flips in the innermost callback, so it matches the finished animation. The menu button is
     * not clickable meanwhile.
     */
    private fun toggleMenu(){
        if (!transitioning) {
            transitioning = true
            menuButton.isClickable = false
            if (expanded) {
                menuButton.setImageResource(R.drawable.menu_points)
                UiUtils.hideAnimated(syncButton) {
                    syncButton.visibility = View.GONE
                    UiUtils.hideAnimated(importButton) {
                        importButton.visibility = View.GONE
                        UiUtils.hideAnimated(filterButton) {
                            filterButton.visibility = View.GONE
                            menuButton.isClickable = true
                            expanded = false
                            transitioning = false
                        }
                    }
                }
            } else {
                menuButton.setImageResource(R.drawable.drop_up)
                filterButton.visibility = View.VISIBLE
                UiUtils.showAnimated(filterButton) {
                    importButton.visibility = View.VISIBLE
                    UiUtils.showAnimated(importButton) {
                        syncButton.visibility = View.VISIBLE
                        UiUtils.showAnimated(syncButton) {
                            menuButton.isClickable = true
                            expanded = true
                            transitioning = false
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setupViews() {
        UiUtils.setupLayout(context, mainLayout)
        // addView throws if recorderView already has a parent, so it is removed first and
        // initViews can run again on the same drawer.
        drawer.removeView(recorderView)
        drawer.addView(recorderView)
        menuIcon.setOnClickListener {
            collapseIfExpanded()
            drawerLayout.openDrawer(Gravity.LEFT)
        }
        filtersList.adapter = filtersAdapter
        filtersAdapter.setClickCallback { category, trailType, _ ->
            collapseIfExpanded()

                withPresenter { filter(category, trailType) }

        }
        menuButton.setOnClickListener {
            toggleMenu()
        }
        filterButton.setOnClickListener { _->
            collapseIfExpanded()
            withPresenter { showFilters() }
        }
        sortButton.setOnClickListener { _->
            collapseIfExpanded()
            withPresenter { sort() }
        }
        routesPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        routesPager.adapter = routeListAdapter
        routeListAdapter.onScrollFinished = {
            collapseIfExpanded()
        }
        routeListAdapter.refreshEnabled = true

        routeListAdapter.setOnRefreshListener {
            collapseIfExpanded()
            withPresenter { refresh() }
        }

        routeListAdapter.onRouteSelected = { route ->
            collapseIfExpanded()

                withPresenter { openRoute(route) }

        }
        routesPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                // Reads currentItem rather than position and falls back to 0 when the pager
                // reports -1.
                selectPage(if (routesPager.currentItem == -1) 0 else routesPager.currentItem)
            }
        })
        recordedTabLayout.setOnClickListener {_->
            collapseIfExpanded()
            selectPage(0)
            // Smooth scrolling triggers onPageSelected. That call does nothing because selectPage
            // already set currentPage.
            routesPager.setCurrentItem(0, true)
        }
        wishListTabLayout.setOnClickListener {_->
            collapseIfExpanded()
            selectPage(wishListPage)
            routesPager.setCurrentItem(wishListPage, true)
        }
        importButton.setOnClickListener {_->
            collapseIfExpanded()
            withPresenter { importRoute() }
        }
        syncButton.setOnClickListener {_->
            collapseIfExpanded()
            withPresenter { sync() }
        }

    }

    override fun onBackPressed(): Boolean {
        // Back first collapses the menu, then closes the drawer. Only when neither is open does it
        // return false, leaving back to the host.
        return when {
            expanded -> {
                toggleMenu()
                true
            }
            drawerLayout.isDrawerOpen(Gravity.LEFT) -> {
                closeDrawer()
                true
            }
            else -> false
        }
    }

    override fun showRouteOptions(bundle: Bundle) {
        showDialog(RouteOptionsDialog::class, bundle) { result ->
            if (result.getBoolean("route_edited", false)){
                // An edited route shows on the recorded page, so the pager moves there before the
                // presenter gets the result.
                selectPage(0)
                if (routesPager.currentItem != 0){
                    routesPager.setCurrentItem(0, true)
                }
                withPresenter { sendRouteEdited(result) }
            }
        }
    }

    override fun openInfo(bundle: Bundle) {
        openScreen(InfoFragment::class, bundle) { }
    }

    override fun openRouteScreen(bundle: Bundle) {
        hideActionButtons()
        openScreen(RouteDetailsFragment::class, bundle) { result ->
            withPresenter { showSummary(result) }
        }
    }

    /**
     * The stored flag is reused when selectPage replays a pending empty state. A filtered result
     * shows a generic message with no action and is never left pending.
     */
    override fun showEmpty(pos: Int, filtered: Boolean) {
        this.filtered = filtered
        if (!filtered)
            if (pos == 0) {
                val view = findRouteListView(0)
                if (view != null) {
                    view.showEmptyState(
                        context.getString(R.string.you_dont_have_any_recorded_route),
                        context.getString(R.string.start_recording_your_first_route)
                    ) { withPresenter { startRecording() } }
                } else {
                    pendingRecordedState = 0
                }
            } else {
                val view = findRouteListView(wishListPage)
                if (view != null) {
                    view.showEmptyState(
                        context.getString(R.string.you_dont_have_any_route_in_your_wish_list),
                        context.getString(R.string.start_exploring)
                    ) { withPresenter { startExploring() } }
                } else {
                    pendingWishListState = 0
                }
            }
        else
            findRouteListView(pos)?.showEmptyState(context.getString(R.string.it_seems_that_nothing_has_been_found), null)


    }

    override fun showSortOptions(bundle: Bundle) {
        hideActionButtons()
        showDialog(SortDialog::class, bundle) { result ->
            if (!result.isEmpty) {
                withPresenter { applySort(result) }
            }
        }
    }

    /**
     * Holds one list per page, indexed like the pager (0 recorded, 1 wish list). New data replaces
     * any pending empty or error state.
     */
    override fun setRoutes(routes: List<List<Route>>) {

            routeListAdapter.items.clear()
            routeListAdapter.items.addAll(routes.map { it.toMutableList() })
            routeListAdapter.notifyDataSetChanged()
            pendingRecordedState = -1
            pendingWishListState = -1

    }




    /**
     * Showing or hiding progress makes any pending state for that page obsolete.
     */
    override fun showPageProgress(pos: Int, showProgress: Boolean) {
        findRouteListView(pos)?.setProgressDialog(showProgress)
        if (pos == 0)
            pendingRecordedState = -1
        else
            pendingWishListState = -1
    }

    /**
     * Sets the pending error even when the view exists, so the error comes back when the user
     * returns to the page.
     */
    override fun showError(position: Int) {
        findRouteListView(position)?.setError { withPresenter { onRetry() } }
        if (position == 0)
            pendingRecordedState = errorState
        else
            pendingWishListState = errorState
    }

    override fun showPremiumRequired(bundle: Bundle) {
        bundle.putString("title", context.getString(R.string.try_premium))
        bundle.putString("message", context.getString(R.string.to_import_more_then_5_routes_try_premium))
        bundle.putBoolean("ok", true)
        showDialog(ConfirmDialog::class, bundle) { result ->
            if (result.getBoolean("result", false)) {
                // After the premium screen returns, the import is retried through the presenter.
                openScreen(PremiumFragment::class, Bundle()) { withPresenter { importRoute() } }
            }
        }
    }

    override fun showRecording(b: Boolean) {
        // Only true is forwarded; false leaves the recorder view as it is.
        if (b)
            recorderView.setRecording(b)

    }

    override fun showLoading(status: Boolean) {
        waitProgressBar.visibility = if (status) View.VISIBLE else View.GONE
    }

    override fun closeDrawer() {
        drawerLayout.closeDrawer(Gravity.LEFT)
    }

    override fun showWishListUpdatedMessage() {
        Toast.makeText(
            context,
            context.getString(R.string.your_wish_list_updated),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun showRoutesUpdatedMessage() {
        Toast.makeText(context, context.getString(R.string.your_routes_updated), Toast.LENGTH_SHORT)
            .show()
    }

    override fun setFilters(list: List<Pair<FilterCategory, String>>) {
        // INVISIBLE keeps the list's space in the layout, so the content below does not shift when
        // filters are cleared.
        if (list.isEmpty()) {
            filtersList.visibility = View.INVISIBLE
        } else {
            filtersList.visibility = View.VISIBLE
        }
        // As an expression, this when must cover every FilterCategory, so adding a category fails
        // to compile until it is handled here.
        val filters = list.map { (category, filterType) ->
            when (category) {
                // Icon and name use the string as given, and valueOf throws
                // IllegalArgumentException if it is not an exact constant name. Only the last
                // argument upper-cases it and falls back to UNKNOWN.
                FilterCategory.TRAIL_TYPE -> FilterItem(
                    category,
                    UiUtils.trailTypeIcon(
                        TrailType.valueOf(
                            filterType
                        )
                    ),
                    UiUtils.trailTypeName(
                        context,
                        TrailType.valueOf(
                            filterType
                        )
                    ),
                    try {
                        TrailType.valueOf(filterType.toUpperCase(Locale.getDefault()))
                    } catch (e: Exception) {
                        TrailType.UNKNOWN
                    }
                )
                // Like the trail case, icon and name need an exact BikeType name, while the last
                // argument falls back to OTHER.
                FilterCategory.BIKE_TYPE -> FilterItem(
                    category,
                    UiUtils.bikeTypeIcon(
                        BikeType.valueOf(
                            filterType
                        )
                    ),
                    UiUtils.bikeTypeName(
                        context,
                        BikeType.valueOf(
                            filterType
                        )
                    ),
                    null,
                    try {
                        BikeType.valueOf(filterType.toUpperCase(Locale.getDefault()))
                    } catch (e: Exception) {
                        BikeType.OTHER
                    }
                )
                // The raw filter string becomes the label text; no enum parsing takes place.
                FilterCategory.DISTANCE -> FilterItem(
                    category,
                    R.drawable.distance,
                    filterType
                )
                // Difficulty.valueOf has no fallback, so an unknown name throws and fails the
                // whole list.
                FilterCategory.DIFFICULTY -> FilterItem(
                    category,
                    UiUtils.difficultyIcon(
                        Difficulty.valueOf(
                            filterType
                        )
                    ),
                    UiUtils.difficultyName(
                        context,
                        Difficulty.valueOf(
                            filterType
                        )
                    )
                )
                FilterCategory.TIME -> FilterItem(
                    category,
                    R.drawable.time,
                    filterType
                )
            }
        }
        filtersAdapter.submitList(filters)
    }
}
