/*
 * FrameLayout that inflates a route list screen and switches it between a loading spinner, a list
 * of routes, and an error or empty screen placed in a shared container. setInformation submits
 * items to the ListItemAdapter and hides the spinner, while setError and showEmptyState replace
 * whatever the container holds and setProgressDialog clears it. Child views are looked up lazily
 * after inflation in init. Scroll, refresh and item-click callbacks are passed in by the owner
 * through setters.
 */
package com.jalbeto.android.explorer.routes.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.model2.RouteBase
import app.model2.RouteSummary
import app.map.cluster.EmptyScreenView
import app.map.cluster.ErrorView
import app.map.list.ListItemAdapter

import com.jalbeto.android.R

class RouteListView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Declared before init because Kotlin runs initializers in declaration order and init attaches
     * this adapter to the list.
     */
    private val adapter = ListItemAdapter()

    /**
     * Default for the scroll callbacks so they can be called without null checks.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
            /* No op. */
        }
    }

    /**
     * Each lookup runs once and is cached; the first access must come after the inflate in init,
     * or the view would not be found.
     */
    private val recyclerViewHolder = lazy { findViewById<RecyclerView>(R.id.view_routes_list_recycler_view) }
    private val frameContainerHolder = lazy { findViewById<RelativeLayout>(R.id.view_routes_list_frame_container) }
    private val progressBarHolder = lazy { findViewById<ProgressBar>(R.id.view_routes_list_progress_bar) }
    private val swipeRefreshHolder = lazy { findViewById<SwipeRefreshLayout>(R.id.view_routes_list_swipe_refresh_layout) }

    /**
     * Called when a scroll state change finds the list near its end.
     */
    private var whenScrollFinish: () -> Unit = NoOpAction

    private var whenScroll: () -> Unit = NoOpAction

    init {
        LayoutInflater.from(context).inflate(R.layout.view_routes_list, this, true)
        getRecyclerView().apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                    context, RecyclerView.VERTICAL, false
            )
            adapter = this@RouteListView.adapter

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    whenScroll()
                    when {
                        // Near the end means the first visible position is within four of the
                        // count: with 20 items, position 16 or more fires. This runs on every
                        // scroll state change, so it can fire several times at the end.
                        firstVisibleItemPosition >= this@RouteListView.adapter.itemCount - 4 -> whenScrollFinish()
                    }
                }
            })
        }

        getSwipeRefreshLayout().apply {
            // Pull-to-refresh stays off until setRefreshingEnabled(true).
            isEnabled = false
            setColorSchemeColors(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            setSize(SwipeRefreshLayout.DEFAULT)
        }
    }

    /**
     * The route at the top of the list, or null when the list is hidden or has no laid-out rows.
     */
    val firstVisibleItem: RouteBase?
        get() = when {
            getRecyclerView().visibility == View.GONE || getRecyclerView().childCount == 0 -> null
            else -> adapter.items[getLayoutManager().findFirstVisibleItemPosition()]
        }

    /**
     * Falls back to 0 in the same cases, which is also the position of the first row.
     */
    val firstVisibleItemPosition: Int
        get() = when {
            getRecyclerView().visibility == View.GONE || getRecyclerView().childCount == 0 -> 0
            else -> getLayoutManager().findFirstVisibleItemPosition()
        }

    private fun getLayoutManager(): LinearLayoutManager = getRecyclerView().layoutManager as androidx.recyclerview.widget.LinearLayoutManager

    private fun getSwipeRefreshLayout(): SwipeRefreshLayout = swipeRefreshHolder.value

    fun setRefreshingEnabled(refreshingEnabled: Boolean) { getSwipeRefreshLayout().isEnabled = refreshingEnabled }

    fun setWhenScroll(whenScroll: () -> Unit) {
        this.whenScroll = whenScroll
    }

    fun setWhenScrollFinish(whenScrollFinish: () -> Unit) {
        this.whenScrollFinish = whenScrollFinish
    }

    private fun getRecyclerView(): RecyclerView = recyclerViewHolder.value

    private fun getFrameContainer(): RelativeLayout = frameContainerHolder.value

    private fun getProgressBar(): ProgressBar = progressBarHolder.value

    fun setOnItemClickListener(OnClickListener: (RouteSummary) -> Unit) {
        adapter.onItemClick = OnClickListener
    }

    fun setOnRefreshingCallback(refreshingCallback: () -> Unit) {
        getSwipeRefreshLayout().apply {
            setOnRefreshListener(refreshingCallback)
            // Clears any spinner still showing when the callback is set.
            isRefreshing = false
        }
    }

    /**
     * Swaps in an ErrorView that receives the lambda; the list's own visibility is left as it is.
     */
    fun setError(lambda: () -> Unit) {
        getProgressBar().visibility = View.GONE
        getFrameContainer().removeAllViews()
        getFrameContainer().visibility = View.VISIBLE
        getFrameContainer().addView(
                ErrorView(context, lambda).apply { id = R.id.routes_list_view_error_screen }
        )
    }

    /**
     * Shows an EmptyScreenView filling the container; the text and button arguments are passed to
     * it unchanged.
     */
    fun showEmptyState(
        emptyText: String? = null,
        emptyButton: String? = null,
        emptyButtonCallback: () -> Unit = { /* No op. */ }
    ) {
        getProgressBar().visibility = View.GONE
        getFrameContainer().removeAllViews()
        getFrameContainer().visibility = View.VISIBLE
        getFrameContainer().addView(
                EmptyScreenView(context, emptyText, emptyButton, emptyButtonCallback).apply {
                    id = R.id.routes_list_view_empty_screen
                }, android.widget.RelativeLayout.LayoutParams(
                MATCH_PARENT, MATCH_PARENT
        )
        )
    }

    /**
     * Sets the top padding of the list, container and spinner; their other sides are reset to
     * DEFAULT_PADDING, which is 0.
     */
    fun setPaddingTop(top: Int) {
        getRecyclerView().setPadding(
                DEFAULT_PADDING, top, DEFAULT_PADDING, DEFAULT_PADDING
        )
        getFrameContainer().setPadding(
                DEFAULT_PADDING, top, DEFAULT_PADDING, DEFAULT_PADDING
        )
        getProgressBar().setPadding(
                DEFAULT_PADDING, top, DEFAULT_PADDING, DEFAULT_PADDING
        )
    }

    /**
     * Turning on clears and hides the container so only the spinner shows; turning off hides just
     * the spinner.
     */
    fun setProgressDialog(enable: Boolean) {
        when {
            enable -> {
                getFrameContainer().removeAllViews()
                getFrameContainer().visibility = View.GONE
                getProgressBar().visibility = View.VISIBLE
            }
            else -> getProgressBar().visibility = View.GONE
        }
    }

    /**
     * The list is always shown and the spinner hidden; only a non-empty list removes the
     * container, so an empty list leaves any error or empty screen in place.
     */
    fun setInformation(list: List<RouteBase>) {
        getRecyclerView().visibility = View.VISIBLE
        adapter.submitList(list)
        setProgressDialog(false)
        when {
            list.isNotEmpty() -> {
                getFrameContainer().removeAllViews()
                getFrameContainer().visibility = View.GONE
            }
        }
    }

    companion object {
        const val DEFAULT_PADDING = 0
    }
}
