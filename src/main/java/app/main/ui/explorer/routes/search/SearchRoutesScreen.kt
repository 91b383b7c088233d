/*
 * Drives a route search screen made of a text field, a suggestions popup whose entries can be
 * users or addresses, and a route list placed in a container. Typing feeds the popup, and the map
 * and close buttons leave the screen. Input reaches the presenter either through direct calls
 * (search, searchNear) or as action objects passed to withPresenter. The presenter answers through
 * the view methods (showPoints, showRoutes, showError, showEmpty, setLoading) and the navigator
 * methods (openMap, openRoute, openProfile). searchQuery keeps the last submitted or restored
 * query so onResume can put it back in the field. resetSearchInput is the shared step that hides
 * the keyboard, clears focus and closes the popup.
 */
package app.main.ui.explorer.routes.search

import android.os.Bundle
import android.text.Editable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import app.data.geo.Address2 as Address
import app.model2.RouteBase as RouteItem
import app.model2.RouteSummary as RoutePoint
import app.route.search.SearchRoutesNavigator as SearchNavigationView
import app.route.search.SearchRoutesPresenter
import app.route.search.SearchRoutesView
import app.recording.BaseFragment
import app.mapdetail.RouteDetailScreen as RouteScreen
import app.map.action.SearchRoutesMapFragment as RoutesMapScreen
import app.map.views.SearchOptionsView as SearchPopupView
import app.profile2.ProfileScreen as DetailsScreen
import app.ui.watchers.TextChangeWatcher as SearchTyping
import app.map.util.hideKeyboard
import app.map.actions2.CenterOnPlaceAction
import app.map.actions2.SearchPlacesAction
import app.map.actions2.SelectRouteAction
import app.map.actions2.ShowFirstRouteAction
import app.map.actions2.UserSelectAction
import com.jalbeto.android.R
import com.jalbeto.android.explorer.routes.views.RouteListView

class SearchRoutesScreen :
        BaseFragment<SearchRoutesPresenter>(),
        SearchRoutesView,
        SearchNavigationView {
    override fun getViewModelClass() = SearchRoutesPresenter::class

    override fun getLayoutId() = R.layout.screen_search_routes_list

    /**
     * Each view is looked up lazily through requireView(), which throws while the fragment has no
     * view, so these are first read in setupViews or later.
     */
    private val mainLayout by lazy { requireView().findViewById<RelativeLayout>(R.id.screen_search_routes_list_main_layout) }
    private val routesContainer by lazy { requireView().findViewById<FrameLayout>(R.id.screen_search_routes_list_routes_pager_container) }
    private val mapButton by lazy { requireView().findViewById<ImageView>(R.id.screen_search_routes_list_go_map) }
    private val searchText by lazy { requireView().findViewById<EditText>(R.id.screen_search_routes_list_search_text) }
    private val closeButton by lazy { requireView().findViewById<ImageView>(R.id.screen_search_routes_list_close_search) }
    /**
     * The route list is built in code rather than found in the layout; setupViews attaches it to
     * routesContainer.
     */
    private val routeList by lazy { RouteListView(requireContext(), null) }
    private val popUpView by lazy {
        SearchPopupView(requireContext()).apply {
            id = R.id.search_routes_list_screen_pop_up_view
        }
    }

    /**
     * The popup is created focusable here, and setupViews then turns focusability off so the
     * search field keeps keyboard input while suggestions are showing.
     */
    private val popupWindow by lazy {
        val popUpView = popUpView

        PopupWindow(popUpView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, true)
    }
    /**
     * Last query submitted from the keyboard or set through showSearchText; it stays empty until
     * one of those happens.
     */
    private var searchQuery = ""


    override fun setupViews() {
        // Returning false leaves the touch unconsumed, so the keyboard is hidden and the layout
        // still handles the event normally.
        mainLayout.setOnTouchListener { _, _ -> context?.hideKeyboard(); false }

        popupWindow.run {
            isFocusable = false
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
            // Click external area to dismiss the Popup Window
            isOutsideTouchable = true
        }


        // Choosing a suggestion empties the field and closes the keyboard and popup before the
        // presenter receives the selection.
        popUpView.setOnUserClick {
            searchText.text.clear()
            resetSearchInput(this)
            withPresenter(UserSelectAction(it))
        }

        popUpView.setOnAddressClick {
            searchText.text.clear()
            resetSearchInput(this)
             withPresenter(CenterOnPlaceAction(it))
        }

        // Text changes go to a watcher built around SearchAction, which drives the suggestions
        // popup; the editor listener below is the separate submit path.
        searchText.let {
            val action = SearchAction(searchText = this)
            val searchTyping = SearchTyping(action)

           it.addTextChangedListener(searchTyping)

            it.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(
                        v: TextView,
                        actionId: Int,
                        event: KeyEvent?
                ): Boolean {
                    // Only the keyboard's search key submits: it stores the text as searchQuery
                    // and runs a full route search. Returning true consumes that key, while any
                    // other action returns false so default handling applies.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        resetSearchInput(this@SearchRoutesScreen)
                        searchQuery = searchText.text.toString()
                        presenter.let { it.search(searchQuery) }
                        return true
                    }
                    return false
                }

            })
        }

        // MapToggleAction opens the map when this screen was not started from another screen, and
        // closes it otherwise.
        closeButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                withPresenter(MapToggleAction)
            }
        })

        routeList.setOnItemClickListener {
            withPresenter(SelectRouteAction(it))
        }

        // When scrolling ends, the presenter is asked to show the first route; while scrolling,
        // the search input is reset so the keyboard and popup get out of the way.
        val scrollFinish: () -> Unit = { withPresenter(ShowFirstRouteAction.instance) }
        routeList.setWhenScrollFinish(scrollFinish)
        val whenScroll = WhenRouteListOnScroll(this)
        routeList.setWhenScroll(whenScroll)

        routesContainer.addView(routeList)

        mapButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {

                presenter.let {

                    // With an active search term, the map arguments are the term plus the first
                    // visible item's coordinates when that item is a RoutePoint; without a term
                    // they are the presenter's last coordinates. For example, searchTerm "lake"
                    // with a RoutePoint at 41.4, 2.1 yields the search, latitude and longitude
                    // keys.
                    val item = routeList.firstVisibleItem
                    val b = Bundle()
                    if (it.searchTerm != null) {
                        b.putString("search", it.searchTerm)
                        if (item != null && item is RoutePoint) {
                            b.putDouble("latitude", item.latitude)
                            b.putDouble("longitude", item.longitude)
                        }
                    } else {
                            b.putDouble("latitude", it.lastLatitude)
                            b.putDouble("longitude", it.lastLongitude)
                    }

                    // When opened from another screen the bundle is returned as a result;
                    // otherwise the map screen is opened with it.
                    if (it.fromScreen) {
                        putResult(b)
                    } else {
                        openMap(b)
                    }
                }
            }
        })


    }

    override fun openMap(bundle: Bundle) {
        context.hideKeyboard()
        // The map screen's result is checked in order. close_search true closes this screen.
        // Otherwise a search key reruns that search and shows it in the field, stopping early if
        // its value is null. Only after that do the two coordinate keys trigger a nearby search.
        openScreen(RoutesMapScreen::class, bundle) {
            if (it.getBoolean("close_search", false))
                close()
            else if (it.containsKey("search")) {
                val search = it.getString("search")
                search ?: return@openScreen
                withPresenter { search(search) }
                showSearchText(search)
            } else if (it.containsKey("latitude") && it.containsKey("longitude")) {
                withPresenter { searchNear(it.getDouble("latitude"), it.getDouble("longitude")) }
            }

        }
    }

    override fun openRoute(bundle: Bundle) {
        context.hideKeyboard()
        openScreen(RouteScreen::class, bundle)
    }

    override fun openProfile(bundle: Bundle) {
        context.hideKeyboard()
        openScreen(DetailsScreen::class, bundle)
    }


    override fun showPoints(data: List<RouteItem>) {
        routeList.setInformation(data)
    }

    override fun showError() {
        // The retry action reruns the presenter's current search term, or an empty query when
        // there is none.
        routeList.setError { withPresenter { search(searchTerm ?: "") } }

    }

    override fun showSearchText(text: String) {
        searchQuery = text
        // Replacing the text also notifies the field's text watcher, just as typing does.
        searchText.text = Editable.Factory.getInstance().newEditable(text)
    }

    override fun showEmpty() {
        routeList.showEmptyState()
    }

    override fun setLoading(show: Boolean) {
        routeList.setProgressDialog(show)
    }

    override fun onReady() {
    }

    /**
     * Address results fill the suggestions popup, not the route list.
     */
    override fun showRoutes(data: List<Address>) {
        popUpView.setPlacesSearch(data)
    }

    override fun onResume() {
        // Writes the stored query back into the field when the field no longer holds it.
        if (searchText.text.toString() != searchQuery) {
            showSearchText(searchQuery)
        }
        super.onResume()
    }

    override fun onStop() {
        // The popup is dismissed on stop so it is not left showing after the screen leaves view.
        popupWindow.dismiss()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val NO_INDEX = 0
        /**
         * Shared by suggestion clicks, keyboard search and list scrolling.
         */
        fun resetSearchInput(screen: SearchRoutesScreen) {
            screen.context?.hideKeyboard()
            screen.searchText.clearFocus()

            // Close the suggestions popup
            screen.popupWindow.dismiss()

        }
    }

    /**
     * Waits for the presenter's router, then opens the map with an empty bundle when fromScreen is
     * false, or closes the screen when it is true.
     */
    private object MapToggleAction : (SearchRoutesPresenter) -> Unit {
        override fun invoke(it: SearchRoutesPresenter) {
            it.whenRouterReady { router ->
                if (!it.fromScreen) router.openMap(Bundle()) else router.close()
            }
        }

    }

    /**
     * Scrolling the route list resets the search input, closing the keyboard and popup.
     */
    private class WhenRouteListOnScroll(private val screen: SearchRoutesScreen) : () -> Unit {
        override fun invoke() {
            resetSearchInput(screen)
        }

    }

    /**
     * Runs on the field's current text. An empty field only hides the popup's lists and leaves the
     * window as it is. Otherwise the popup is shown under the field if it is hidden, and a place
     * search starts; typing "pa" shows the dropdown and sends SearchPlacesAction("pa").
     */
    class SearchAction(private val searchText: SearchRoutesScreen) : () -> Unit {
        override fun invoke() {
            val s = searchText.searchText.text.toString()

            if (s == "")
                searchText.popUpView.hideLists()
            else {
                if(!searchText.popupWindow.isShowing){
                    searchText.popupWindow.showAsDropDown(searchText.searchText)
                }
                searchText.withPresenter(SearchPlacesAction(s))
            }
        }
    }

}
